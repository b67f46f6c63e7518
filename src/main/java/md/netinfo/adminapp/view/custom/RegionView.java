/*
 * Adds an edit text to the frame from either constructor and passes text and enabled state through
 * to it. The region is read and written only as plain text. locationRepository is set by field
 * injection after construction.
 */
package md.netinfo.adminapp.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import javax.inject.Inject;

import country.api.LocationRepository;

/**
 * The region of an address as text; the location repository is injected for region lookups.
 */
public class RegionView extends RegionViewBase {

    @Inject
    LocationRepository locationRepository;

    private AppCompatEditText editText;

    public RegionView(Context context) {
        super(context);
        // Each constructor adds the edit text itself, after super, because the two constructors do
        // not chain to each other.
        addEditText(context);
    }

    public RegionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addEditText(context);
    }

    private void addEditText(Context context) {
        editText = new AppCompatEditText(context);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String region) {
        editText.setText(region);
    }

    public String getText() {
        // A null Editable gives an empty string, so this method does not return null.
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }
}
