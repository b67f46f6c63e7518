/*
 * Keeps a birth date field in step with an age field while the age is typed. Each change to the
 * age text is parsed, and FormUtils.calculateBirthDate derives a birth date from it, using the
 * date currently in the birth date field as the base. The result is written back into that field.
 * After each change the age is also checked against the 4 to 100 range to set or clear the age
 * field's error, and text that is not a whole number is only logged.
 */
package md.netinfo.adminapp.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.google.android.material.textfield.TextInputEditText;

import md.netinfo.adminapp.R;

/**
 * Подстраивает дату рождения согласно вводу возраста и установленной даты старта.
 * Показывает ошибку при недопустимом возрасте
 */

class AgeTextWatcher implements TextWatcher {
    final TextInputEditText birthDateField;
    final TextInputEditText ageField;

    AgeTextWatcher(TextInputEditText birthDateField, TextInputEditText ageField) {
        this.birthDateField = birthDateField;
        this.ageField = ageField;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing to do
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Empty text, such as after the field is cleared, throws NumberFormatException here,
            // so the birth date field keeps its previous value.
            int parsedAge = Integer.parseInt(s.toString());
            String birthDate = FormUtils.calculateBirthDate(
                    parsedAge,
                    FormUtils.parseDate(FormUtils.getTrimmedFieldText(birthDateField))
            );
            birthDateField.setText(birthDate);
        } catch (NumberFormatException e) {
            Log.e(FormUtils.getTag(), "Couldn't parse age", e);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            int parsedAge = Integer.parseInt(s.toString());

            // Ages outside 4 to 100 get an error, as in validateForm. A valid age clears any
            // earlier error.
            if (parsedAge < 4) {
                ageField.setError(ageField.getContext().getText(R.string.birth_date_min_age));
            } else if (parsedAge > 100) {
                ageField.setError(ageField.getContext().getText(R.string.age_max));
            } else {
                ageField.setError(null);
            }
        } catch (NumberFormatException e) {
            Log.e(FormUtils.getTag(), "Couldn't parse age", e);
        }
    }
}
