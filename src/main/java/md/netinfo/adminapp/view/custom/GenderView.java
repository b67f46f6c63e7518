/*
 * Builds its two radio buttons in code with fixed ids, because the radio group tracks the checked
 * button by id. setGender maps a server value onto a button, and getGenderForUploading maps the
 * checked button back. isValid puts any error on the female button, the last in the row. Any
 * change of choice clears that error through the checked-change listener.
 */
package md.netinfo.adminapp.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import md.netinfo.adminapp.R;

/**
 * Two radio buttons, male and female, holding the gender as the server writes it ("m" or "f").
 */
public class GenderView extends RadioGroup {

    private static final String MALE = "m";
    private static final String FEMALE = "f";

    private final AppCompatRadioButton maleButton;
    private final AppCompatRadioButton femaleButton;

    public GenderView(Context context) {
        this(context, null);
    }

    public GenderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        maleButton = new AppCompatRadioButton(context);
        maleButton.setId(R.id.gender_male);
        maleButton.setText(R.string.gender_male);
        femaleButton = new AppCompatRadioButton(context);
        femaleButton.setId(R.id.gender_female);
        femaleButton.setText(R.string.gender_female);
        addView(maleButton);
        addView(femaleButton);
        // Whatever button is chosen, this clears the error that isValid set on the female button.
        setOnCheckedChangeListener((group, checkedId) -> femaleButton.setError(null));
    }

    /**
     * "m" or "f" in any case checks that button; anything else clears the choice.
     */
    public void setGender(String gender) {
        // equalsIgnoreCase is called on the constant, so a null gender does not throw; it falls
        // through and clears the choice.
        if (MALE.equalsIgnoreCase(gender)) {
            check(maleButton.getId());
        } else if (FEMALE.equalsIgnoreCase(gender)) {
            check(femaleButton.getId());
        } else {
            clearCheck();
        }
    }

    /**
     * The checked gender, or null when none is checked.
     */
    public String getGenderForUploading() {
        int checked = getCheckedRadioButtonId();
        if (checked == maleButton.getId()) return MALE;
        if (checked == femaleButton.getId()) return FEMALE;
        return null;
    }

    /**
     * True when a gender is checked; otherwise the view shows its error mark.
     */
    public boolean isValid() {
        boolean valid = getGenderForUploading() != null;
        // Calling this shows or clears the error as a side effect, so a successful check also
        // removes a mark left by an earlier failed one.
        femaleButton.setError(valid ? null : getContext().getString(R.string.error_gender_not_selected));
        return valid;
    }

    /**
     * The opposite of isValid, with the same error mark.
     */
    public boolean hasError() {
        return !isValid();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The buttons are disabled as well, because the group's own enabled state does not reach
        // its children.
        maleButton.setEnabled(enabled);
        femaleButton.setEnabled(enabled);
    }
}
