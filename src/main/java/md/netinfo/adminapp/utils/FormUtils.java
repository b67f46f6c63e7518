/*
 * Static helpers shared by form screens: reading and trimming field text, validating names,
 * ratings, ages and birth dates, and switching the error look of Material input layouts. Error
 * display works on the TextInputLayout two levels above an input, and the reset watchers and
 * reset*Style methods restore the stroke and hint colours that the show*Error methods change. Age
 * and birth date are kept consistent in both directions: createBirthDatePicker derives an age from
 * a picked date through getAgeAt, while calculateBirthDate, driven by AgeTextWatcher after
 * setupAgeField, derives a date from a typed age. The class also loads filter items from
 * typed-array resources, copies their checked state between lists, wires a country autocomplete,
 * and geocodes an address onto a map on a background task.
 */
package md.netinfo.adminapp.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.text.Normalizer;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import crashlytics.CrashlyticsLogger;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.model.Country;
import md.netinfo.adminapp.data.utils.Countries;
import md.netinfo.adminapp.data.utils.DateFormats;

public class FormUtils {
    /**
     * Log tag for every message here, also handed to AgeTextWatcher through getTag().
     */
    private static final String TAG = "u";

    /**
     * A null field or null text gives an empty string, so callers can test isEmpty() without their
     * own null checks.
     */
    public static String getTrimmedFieldText(TextInputEditText fieldInput) {
        if (fieldInput == null || fieldInput.getText() == null) return "";

        return fieldInput.getText().toString().trim();
    }

    /**
     * The returned watcher undoes the error look on every keystroke: stroke and hint go back to
     * the hint colour and the input's own error is cleared. The layout's error text is not
     * touched. When input is null, only the colours are reset.
     */
    public static TextWatcher createResetErrorWatcher(
            final TextInputLayout layout,
            final TextInputEditText input
    ) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing to react
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                layout.setBoxStrokeColor(layout.getResources().getColor(R.color.sb_text_hint_color));
                layout.setHintTextColor(
                        layout.getResources().getColorStateList(R.color.sb_text_hint_color)
                );
                if (input != null) {
                    input.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // nothing to react
            }
        };
    }

    /**
     * Reads a resource array whose entries each reference another typed array. Each inner array
     * needs at least three entries: the first two are read as strings and the third as a boolean
     * that defaults to false. These become one FilterItem, in resource order.
     */
    public static List<FilterItem> loadFilterItems(Resources resources, int resId) {
        List<FilterItem> result = new ArrayList<>();

        TypedArray arrayItems = resources.obtainTypedArray(resId);
        int arrItemsCount = arrayItems.length();

        for (int i = 0; i < arrItemsCount; i++) {
            int id = arrayItems.getResourceId(i, -1);

            if (id != -1) {
                TypedArray itemAttributes = resources.obtainTypedArray(id);

                // Inner arrays with fewer than three entries are skipped and produce no item.
                if (itemAttributes.length() >= 3) {
                    result.add(
                            new FilterItem(
                                    itemAttributes.getString(0),
                                    itemAttributes.getString(1),
                                    itemAttributes.getBoolean(2, false)
                            )
                    );

                    itemAttributes.recycle();
                }
            } else {
                // An outer entry that is not a resource reference gives -1 and aborts the whole
                // load.
                throw new IllegalStateException("arrayFilter is not valid");
            }
        }

        arrayItems.recycle();

        return result;
    }

    /**
     * The two string arrays are parallel: the position of value among the keys picks the title at
     * the same position. An unknown value gives an empty string.
     */
    public static String findLocalizedValue(Context context, String value) {
        String[] values = context.getResources().getStringArray(R.array.filter_column_keys);
        String[] localizedValues = context.getResources().getStringArray(R.array.filter_column_titles);
        int index = Arrays.asList(values).indexOf(value);

        if (index != -1) {
            return localizedValues[index];
        } else {
            return "";
        }
    }

    /**
     * Returns the first four digits following "pin:" in any letter case, for example "Room 3
     * PIN:0427" gives "0427". Null, empty or unmatched input gives an empty string.
     */
    public static String extractPin(String playerLocationString) {
        if (playerLocationString == null || playerLocationString.isEmpty()) return "";

        // Exactly four digits are captured; a longer run such as "pin:123456" still yields only
        // its first four.
        Pattern pattern = Pattern.compile("(?i)pin:(\\d\\d\\d\\d)");
        Matcher matcher = pattern.matcher(playerLocationString);
        if (matcher.find()) {
            return matcher.group(1);
        } else {
            return "";
        }
    }

    /**
     * Fills the powered-by format string with the current calendar year and the app's version name
     * from getAppVersion.
     */
    public static String getPoweredBy(Context context) {
        if (context == null) {
            Log.e(TAG, "getPoweredBy(): context is null!");
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        int tCurrentYear = calendar.get(Calendar.YEAR);

        return context.getString(R.string.i_powered_by, tCurrentYear, getAppVersion(context));
    }

    /**
     * Maps a knockout round number, counted back from the final, to its name: 1 is the localized
     * final, and higher rounds become fractions with denominator 2^(n-1).
     */
    public static String getRoundName(Context context, int roundNumber) {
        if (context == null || roundNumber < 1) {
            Log.e(TAG, "getRoundName(): wrong params!");
            return "";
        }
        if (roundNumber == 1) {
            return context.getString(R.string.round_name_final);
        }

        // Example: round 2 gives "1/2", round 3 gives "1/4", round 4 gives "1/8".
        return "1/" + (int) Math.pow(2, roundNumber - 1);
    }

    /**
     * The grandparent must be a TextInputLayout, otherwise the cast throws ClassCastException; a
     * null grandparent is returned as null.
     */
    public static TextInputLayout getInputLayout(AutoCompleteTextView dropdown) {
        ViewParent tParentView = dropdown.getParent();

        return (TextInputLayout) tParentView.getParent();
    }

    public static TextInputLayout getInputLayout(TextInputEditText inputView) {
        ViewParent parentView = inputView.getParent();

        return (TextInputLayout) parentView.getParent();
    }

    /**
     * The returned watcher checks the length after each edit and sets the layout error once the
     * text is longer than maxLength. For example, with 50 the 51st character shows errorRes. At or
     * below the limit it clears the layout error, whatever set it.
     */
    public static TextWatcher createMaxLengthWatcher(
            final TextInputLayout layout,
            final int maxLength,
            final int errorRes
    ) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing to react
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // nothing to react
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > maxLength) {
                    layout.setError(layout.getResources().getText(errorRes));
                } else {
                    layout.setError(null);
                }
            }
        };
    }

    /**
     * Reads versionName from the package manager for this app's own package. A null context, a
     * missing package info or NameNotFoundException all give an empty string.
     */
    public static String getAppVersion(Context context) {
        if (context != null) {
            PackageManager tManager = context.getApplicationContext().getPackageManager();
            try {
                PackageInfo tPackageInfo;
                tPackageInfo = tManager.getPackageInfo(context.getPackageName(), 0);

                if (tPackageInfo == null) return "";

                return tPackageInfo.versionName + "";
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "error", e);
            }
        } else {
            Log.e(TAG, "getVersion(): context can't be null!");
        }

        return "";
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Unlike hideKeyboard, this uses the token of the given view, so v must be attached to a
     * window for the call to take effect.
     */
    public static void hideKeyboardFromView(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Colours every non-overlapping occurrence of searchMatch in fieldText, matching against a
     * copy that is decomposed, stripped of combining accents and lowercased. The query itself is
     * not transformed, so only a lowercase, accent-free query can match. For example, "an" in
     * "Ánna Banan" matches at 0, 6 and 8. When nothing matches, the whole text is coloured red
     * instead.
     */
    public static CharSequence highlightMatches(String searchMatch, String fieldText, int color) {
        if (searchMatch == null || searchMatch.equalsIgnoreCase("")) return fieldText;

        String preparedSearch = Normalizer.normalize(fieldText, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();
        int matchStart = preparedSearch.indexOf(searchMatch);
        if (matchStart < 0) {
            Spannable spannable = new SpannableString(fieldText);
            spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, fieldText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        } else {
            Spannable spannable = new SpannableString(fieldText);
            while (matchStart >= 0) {
                // Offsets come from the stripped copy but are applied to the original text, so
                // they are clamped to its length to keep setSpan inside bounds.
                int from = Math.min(matchStart, fieldText.length());
                int to = Math.min(matchStart + searchMatch.length(), fieldText.length());
                spannable.setSpan(new ForegroundColorSpan(color), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Searching again from the end of the last match keeps spans from overlapping:
                // "aaa" with query "aa" marks only 0 to 2.
                matchStart = preparedSearch.indexOf(searchMatch, to);
            }
            return spannable;
        }
    }

    /**
     * Same matching and colouring as highlightMatches, but text with no match is returned without
     * any span instead of in red.
     */
    public static CharSequence createSearchHighlight(String searchMatch, String fieldText, int color) {
        if (searchMatch == null || searchMatch.equalsIgnoreCase("")) return fieldText;

        String preparedSearch = Normalizer.normalize(fieldText, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();
        int matchStart = preparedSearch.indexOf(searchMatch);
        if (matchStart < 0) {
            return new SpannableString(fieldText);
        } else {
            Spannable spannable = new SpannableString(fieldText);
            while (matchStart >= 0) {
                int from = Math.min(matchStart, fieldText.length());
                int to = Math.min(matchStart + searchMatch.length(), fieldText.length());
                spannable.setSpan(new ForegroundColorSpan(color), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                matchStart = preparedSearch.indexOf(searchMatch, to);
            }
            return spannable;
        }
    }

    /**
     * Compares the typed age with the full years between birthDate and referenceDate from
     * getAgeAt. A null reference date makes the expected age 0, so only a typed 0 then matches,
     * and a null typed age never matches.
     */
    public static boolean isAgeMatching(
            Calendar birthDate,
            Integer parsedAge,
            @Nullable Calendar referenceDate
    ) {
        if (birthDate == null) return false;

        Integer expectedAge = getAgeAt(birthDate, referenceDate);

        return parsedAge != null && parsedAge.equals(expectedAge);
    }

    /**
     * Returns true for an empty string or when any listed symbol or a newline appears. Spaces,
     * hyphens, underscores, commas, dots, slashes and digits pass.
     */
    public static boolean containsSpecialChars(String source) {
        if (!source.isEmpty()) {
            String specialCharactersRegEx = "(?:[`~!@#$%^&*()+=\\[{\\]}|\\\\'<>?\";:\\n])";
            Pattern pattern = Pattern.compile(specialCharactersRegEx);
            Matcher matcher = pattern.matcher(source);

            return matcher.find();
        }

        return true;
    }

    public static boolean isValidEmail(String email) {
        if (email == null) return false;

        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isEmptyInput(AutoCompleteTextView dropdownInput) {
        return dropdownInput.getText() == null || dropdownInput.getText().toString().trim().isEmpty();
    }

    public static boolean isEmptyEditText(EditText textInput) {
        return textInput.getText() == null || textInput.getText().toString().trim().isEmpty();
    }

    public static boolean isEmptyFieldInput(TextInputEditText textInput) {
        return textInput.getText() == null || textInput.getText().toString().trim().isEmpty();
    }

    /**
     * Only the powers 2 to 256 count; 1, 0, negatives and 512 or more all return false.
     */
    public static boolean isPowerOfTwo(int source) {
        return source == 2 || source == 4 || source == 8
                || source == 16 || source == 32 || source == 64
                || source == 128 || source == 256;
    }

    /**
     * Checks text for chars not allowed in name fields (special chars and digits).
     *
     * @param source - string to be checked
     * @return {@code true} if the string is empty or contains unsuitable chars,
     * {@code false} otherwise
     */

    public static boolean hasInvalidNameChars(String source) {
        if (!source.isEmpty()) {
            // Compared with containsSpecialChars this also rejects comma, dot, slash and any
            // digit, so "O'Brien" and "Anna2" fail while "Jean-Luc" passes.
            String specialCharactersAndDigitsRegEx = "(?:[`~!@#$%^&*()+=\\[{\\]}|\\\\'<,.>?/\";:\\d\\n])";
            Pattern pattern = Pattern.compile(specialCharactersAndDigitsRegEx);
            Matcher matcher = pattern.matcher(source);

            return matcher.find();
        }

        return true;
    }

    /**
     * Checks text for special chars not allowed in text fields.
     *
     * @param source - string to be checked
     * @return {@code true} if the string is empty or contains unsuitable chars,
     * {@code false} otherwise
     */

    public static boolean hasInvalidTextChars(String source) {
        if (!source.isEmpty()) {
            // Same set as containsSpecialChars plus comma and slash; dots and digits are allowed
            // here, unlike hasInvalidNameChars.
            String specialCharactersRegEx = "(?:[`~!@#$%^&*()+=\\[{\\]}|\\\\'<,>?/\";:\\n])";
            Pattern pattern = Pattern.compile(specialCharactersRegEx);
            Matcher matcher = pattern.matcher(source);

            return matcher.find();
        }

        return true;
    }

    /**
     * The age watcher is not attached at setup. Gaining focus is turned into a click, and the
     * click handler attaches an AgeTextWatcher, so age text set in code before the first focus or
     * click does not move the birth date.
     */
    public static void setupAgeField(
            final TextInputEditText ageInput,
            final TextInputEditText birthDateField
    ) {
        ageInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) v.performClick();
        });
        ageInput.setOnClickListener(v -> {
            TextWatcher fieldWatcher = new AgeTextWatcher(birthDateField, ageInput);
            ageInput.addTextChangedListener(fieldWatcher);
        });
    }

    /**
     * Parses with DateFormats.dateFormat(). Null, empty or unparseable text gives null, which
     * callers such as getAgeAt turn into an age of 0.
     */
    @Nullable
    public static Calendar parseDate(@Nullable String date) {
        if (date != null && !date.isEmpty()) {
            Date result;
            try {
                result = DateFormats.dateFormat().parse(date);
            } catch (ParseException e) {
                Log.e(TAG, "Couldn't parse date", e);
                return null;
            }
            Calendar calendar = Calendar.getInstance();
            // If the parser returns null without throwing, the calendar keeps the current moment.
            if (result != null) {
                calendar.setTime(result);
            }

            return calendar;
        }

        return null;
    }

    /**
     * Date must not be null. Empty text gives the current moment, parsed text sets the calendar to
     * the parsed value, and unparseable text gives today at 10:00 with the current seconds.
     */
    public static Calendar parseDateOrNow(String date) {
        if (date.isEmpty()) return Calendar.getInstance();

        Date result = null;
        try {
            result = DateFormats.timeFormat().parse(date);
        } catch (ParseException e) {
            Log.e(TAG, "Couldn't parse date", e);
        }
        Calendar calendar = Calendar.getInstance();

        if (result != null) {
            calendar.setTime(result);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 10);
            calendar.set(Calendar.MINUTE, 0);
        }

        return calendar;
    }

    /**
     * Null, empty or non-numeric text returns defaultValue, which may itself be null; surrounding
     * spaces are not trimmed here.
     */
    public static Double parseDoubleOrDefault(String fieldText, Double defaultValue) {
        if (fieldText != null && !fieldText.isEmpty()) {
            try {
                return Double.parseDouble(fieldText);
            } catch (NumberFormatException e) {
                Log.e(TAG, "Couldn't parse double", e);
                return defaultValue;
            }
        }

        return defaultValue;
    }

    /**
     * Null, empty, non-numeric or out-of-int-range text returns defaultValue. validateForm passes
     * null so that a bad age stays distinguishable from 0.
     */
    public static Integer parseIntOrDefault(String fieldText, Integer defaultValue) {
        if (fieldText != null && !fieldText.isEmpty()) {
            try {
                return Integer.parseInt(fieldText);
            } catch (NumberFormatException e) {
                Log.e(TAG, "Couldn't parse integer", e);
                return defaultValue;
            }
        }

        return defaultValue;
    }

    /**
     * Shows the error as the layout's error text and turns stroke and hint to the error colour.
     * clearDropdownError or a reset watcher undoes it. A null dropdown or layout is only logged.
     */
    public static void showDropdownError(AutoCompleteTextView dropdown, int errorRes) {
        if (dropdown == null) {
            Log.e(TAG, "setError(null, ?)");
            return;
        }
        TextInputLayout layout = getInputLayout(dropdown);
        if (layout == null) {
            Log.e(TAG, "setError(): parent view is null!");
            return;
        }
        layout.setBoxStrokeColor(layout.getResources().getColor(R.color.sb_error));
        layout.setHintTextColor(
                layout.getResources().getColorStateList(R.color.sb_error)
        );

        layout.setError(layout.getResources().getText(errorRes));
    }

    /**
     * Field counterpart of showDropdownError; clearFieldError removes the layout error text and
     * resetFieldStyle restores the colours.
     */
    public static void showFieldError(TextInputEditText input, int errorRes) {
        if (input == null) {
            Log.e(TAG, "setError(null, ?)");
            return;
        }
        TextInputLayout layout = getInputLayout(input);
        if (layout == null) {
            Log.e(TAG, "setError(): parent view is null!");
            return;
        }
        layout.setBoxStrokeColor(layout.getResources().getColor(R.color.sb_error));
        layout.setHintTextColor(
                layout.getResources().getColorStateList(R.color.sb_error)
        );

        layout.setError(layout.getResources().getText(errorRes));
    }

    /**
     * Colours the layout like showDropdownError but puts the message on the dropdown view itself,
     * so resetDropdownStyle, not clearDropdownError, removes it. There are no null checks here.
     */
    public static void showDropdownErrorDirect(AutoCompleteTextView input, int errorRes) {
        TextInputLayout layout = FormUtils.getInputLayout(input);
        layout.setBoxStrokeColor(layout.getResources().getColor(R.color.sb_error));
        layout.setHintTextColor(
                layout.getResources().getColorStateList(R.color.sb_error)
        );

        input.setError(layout.getResources().getText(errorRes));
    }

    /**
     * Package-private so AgeTextWatcher logs under the same tag.
     */
    static String getTag() {
        return TAG;
    }

    /**
     * Same as showDropdownErrorDirect for a text field: the message sits on the field, so
     * resetFieldStyle or the field reset watcher clears it.
     */
    public static void showTextFieldError(TextInputEditText field, int errorMessageId) {
        TextInputLayout layout = getInputLayout(field);
        layout.setBoxStrokeColor(layout.getResources().getColor(R.color.sb_error));
        layout.setHintTextColor(
                layout.getResources().getColorStateList(R.color.sb_error)
        );

        field.setError(layout.getResources().getText(errorMessageId));
    }

    /**
     * Each call adds another watcher; calling it twice on the same input runs both checks on every
     * edit.
     */
    public static void addMaxLengthValidator(TextInputEditText input, int maxLength, int errorMessage) {
        TextWatcher wt = FormUtils.createMaxLengthWatcher(
                (TextInputLayout) input.getParent().getParent(),
                maxLength,
                errorMessage
        );
        input.addTextChangedListener(wt);
    }

    /**
     * Geocoder lookups run in GeocodeTask off the main thread, and the marker with the given title
     * is added once the address is resolved.
     */
    public static void geocodeAddress(String address, String title, AppCompatActivity activity, GoogleMap map) {
        Log.d(TAG, "setTournamentPosition()");
        Geocoder geocoder = new Geocoder(activity);
        GeocodeTask task = new GeocodeTask(geocoder, title, map);
        task.execute(address);
    }

    /**
     * Full years from birthday to now, with the same rule as getAgeAt. A null birthday or a date
     * in the future gives 0.
     */
    public static int getAge(Calendar birthday) {
        if (birthday == null) return 0;

        Calendar now = Calendar.getInstance();
        int diff = now.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
        // The year difference drops by one while this year's birthday has not come yet, judged by
        // month and then day.
        if (now.get(Calendar.MONTH) < birthday.get(Calendar.MONTH) ||
                (now.get(Calendar.MONTH) == birthday.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < birthday.get(Calendar.DAY_OF_MONTH))) {
            diff--;
        }

        if (diff < 0) return 0;
        return diff;
    }

    /**
     * Creates Date Picker dialog configured to calculate age based on the reference date
     *
     * @param context          - context, required to create a dialog
     * @param dateField        - field to put parsed date to
     * @param ageField         - field to put calculated age to. Can be null
     * @param referenceDate    reference date, should be tournament start date
     * @return DatePickerDialog object
     */

    public static DatePickerDialog createBirthDatePicker(
            Context context,
            TextInputEditText dateField,
            @Nullable TextInputEditText ageField,
            Calendar referenceDate
    ) {
        // The picker opens on the date already in dateField, or today when it is empty or
        // unparseable.
        Calendar calendar = parseDate(
                dateField.getText() == null ? null : dateField.getText().toString()
        );
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        // One calendar is shared by every pick from this dialog, so each selection overwrites the
        // previous one.
        final Calendar finalCalendar = calendar;

        return new DatePickerDialog(
                context,
                (view, year, month, dayOfMonth) -> {
                    // The picked day is written into the calendar the picker opened with.
                    // referenceDate is only read.
                    finalCalendar.set(year, month, dayOfMonth);
                    // The age is measured at referenceDate; a null reference makes it 0.
                    String age = String.valueOf(
                            getAgeAt(finalCalendar, referenceDate)
                    );
                    if (ageField != null) {
                        ageField.setText(age);
                    }

                    dateField.setText(FormUtils.formatDate(finalCalendar));
                    // Reading the date back from the field checks the formatted text, not the
                    // calendar, against the reference date.
                    Calendar parsedDate = parseDate(dateField.getText().toString());
                    if (ageField != null) {
                        Integer parsedAge = parseIntOrDefault(age, null);
                        // Errors go to the age field on mismatch and to the date field for an age
                        // of 0 or under 4; an age of 4 or more resets the style of both fields.
                        if (!isAgeMatching(parsedDate, parsedAge, referenceDate)) {
                            showTextFieldError(ageField, R.string.age_not_matching_error);
                        }
                        if (parsedAge == 0) {
                            showTextFieldError(dateField, R.string.field_required_info);
                        }
                        if (parsedAge < 4) {
                            showTextFieldError(dateField, R.string.birth_date_min_age);
                        } else {
                            resetFieldStyle(ageField);
                            resetFieldStyle(dateField);
                        }
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
    }

    /**
     * Counts full years from birthDate to date. For example, with ten calendar years between them
     * and the date one day before the birthday in the same month, diff is 10, reduced to 9. Either
     * argument null, or a date before the birth, gives 0.
     */
    public static int getAgeAt(Calendar birthDate, Calendar date) {
        if (birthDate == null || date == null) return 0;
        int diff = date.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
        if (date.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH) ||
                (date.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH) && date.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.DAY_OF_MONTH))) {
            diff--;
        }
        if (diff < 0) return 0;
        return diff;
    }

    /**
     * Connects a country autocomplete to a callback that receives the chosen Country, or null when
     * the text names none. Nothing is wired when activity or the callback is null.
     */
    public static void setupCountryDropdown(
            Activity activity,
            AppCompatAutoCompleteTextView input,
            final ResultCallback countrySetupable
    ) {
        if (activity == null || countrySetupable == null) {
            Log.e(TAG, "context or countrySetupable can't be null!");
            return;
        }
        // Resizing the window keeps the suggestion list visible above the soft keyboard.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final List<Country> countryList = Countries.getCountries();
        ArrayAdapter<Country> countriesAdapter = new ArrayAdapter<>(
                activity, R.layout.simple_dropdown_item, countryList);
        input.setAdapter(countriesAdapter);
        // Suggestions appear from the first typed character.
        input.setThreshold(1);

        input.setOnItemClickListener((parent, view, position, id) -> {
            Country country = (Country) parent.getItemAtPosition(position);
            countrySetupable.onResult(country);
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing to do
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // nothing to do
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;

                boolean found = false;

                // Only an exact match with the localized name including its flag counts, so
                // partial typing reports null on each keystroke until a full name is present.
                for (Country r : countryList) {
                    if (r != null && s.toString().equals(r.getLocalizedNameWithFlag())) {
                        countrySetupable.onResult(r);
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    countrySetupable.onResult(null);
                }
            }
        });
    }

    /**
     * Derives a birth date from an age. The month and day come from the given calendar, which is
     * changed in place; when it is null, the current moment is used. A null age gives an empty
     * string.
     */
    public static String calculateBirthDate(Integer parsedAge, Calendar tournamentStartDate) {
        if (parsedAge == null) return "";

        Calendar calendar = Calendar.getInstance();
        if (tournamentStartDate == null) {
            tournamentStartDate = calendar;
        }
        // The year is set from the current year, not from the calendar's own year.
        tournamentStartDate.set(
                Calendar.YEAR,
                calendar.get(Calendar.YEAR) - parsedAge
        );
        // getAge measures against now; if that day has not come yet this year, the age falls one
        // short and one more year is taken off. For age 10, the year becomes the current year
        // minus 10, getAge returns 9, the difference is -1, and the year becomes the current year
        // minus 11.
        int calculatedAge = getAge(tournamentStartDate) - parsedAge;
        if (calculatedAge != 0) {
            tournamentStartDate.set(
                    Calendar.YEAR,
                    tournamentStartDate.get(Calendar.YEAR) - 1
            );
        }

        return FormUtils.formatDate(tournamentStartDate);
    }

    /**
     * All toast helpers show their message for Toast.LENGTH_LONG and need a non-null context.
     */
    public static void showToast(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_LONG).show();
    }

    /**
     * No network connection on the device.
     */
    public static void showNoInternetToast(Context context) {
        Toast.makeText(context, R.string.error_no_internet, Toast.LENGTH_LONG).show();
    }

    /**
     * The request got no reply from the server.
     */
    public static void showServerUnreachableToast(Context context) {
        Toast.makeText(context, R.string.error_server_unreachable, Toast.LENGTH_LONG).show();
    }

    /**
     * The server replied with an error or an empty answer.
     */
    public static void showServerReplyErrorToast(Context context) {
        Toast.makeText(context, R.string.error_server_reply, Toast.LENGTH_LONG).show();
    }

    public static void showOfflineModeToast(Context context) {
        Toast.makeText(context, R.string.message_offline_mode, Toast.LENGTH_LONG).show();
    }

    /**
     * The same formatter as parseDate, so formatDate followed by parseDate round-trips a day.
     */
    public static String formatDate(Calendar calendar) {
        return DateFormats.dateFormat().format(calendar.getTime());
    }

    /**
     * The keyboard is hidden first so the dropdown list is not covered; the popup is opened only
     * if not already showing, to avoid reopening it.
     */
    public static void showDropdownAndHideKeyboard(Activity activity, AutoCompleteTextView dropdown) {
        hideKeyboard(activity);
        dropdown.setError(null);
        if (!dropdown.isPopupShowing()) {
            dropdown.showDropDown();
        }
    }

    /**
     * Removes only the layout error text shown by showDropdownError; colours stay as they are.
     */
    public static void clearDropdownError(AutoCompleteTextView dropdown) {
        TextInputLayout layout = getInputLayout(dropdown);
        if (layout == null) {
            Log.e(TAG, "clearError(): parent view is null!");
            return;
        }
        layout.setError(null);
    }

    public static void showChooseCountryToast(Context context) {
        Toast.makeText(context, R.string.label_choose_country, Toast.LENGTH_LONG).show();
    }

    public static void clearFieldError(TextInputEditText field) {
        TextInputLayout layout = FormUtils.getInputLayout(field);
        if (layout == null) {
            Log.e(TAG, "clearError(): parent view is null!");
            return;
        }
        layout.setError(null);
    }

    public static void showWrongBirthDateToast(Context context) {
        Toast.makeText(context, R.string.label_wrong_birth_date_error_short, Toast.LENGTH_LONG).show();
    }

    /**
     * Undoes showDropdownErrorDirect: hint colours on the layout and no error on the dropdown
     * view.
     */
    public static void resetDropdownStyle(AutoCompleteTextView dropdown) {
        TextInputLayout layout = (TextInputLayout) dropdown.getParent().getParent();
        layout.setBoxStrokeColor(layout.getResources().getColor(R.color.sb_text_hint_color));
        layout.setHintTextColor(
                layout.getResources().getColorStateList(R.color.sb_text_hint_color)
        );
        dropdown.setError(null);
    }

    public static void showWrongAgeToast(Context context) {
        Toast.makeText(context, R.string.label_wrong_age_error_short, Toast.LENGTH_LONG).show();
    }

    /**
     * Undoes showTextFieldError or showFieldError colours for any TextInputEditText, and clears
     * the error on the field itself.
     */
    public static void resetFieldStyle(TextInputEditText passwordInput) {
        TextInputLayout pswrdLayout = (TextInputLayout) passwordInput.getParent().getParent();
        pswrdLayout.setBoxStrokeColor(pswrdLayout.getResources().getColor(R.color.sb_text_hint_color));
        pswrdLayout.setHintTextColor(
                pswrdLayout.getResources().getColorStateList(R.color.sb_text_hint_color)
        );
        passwordInput.setError(null);
    }

    public static void showAgeOrBirthDateEmptyToast(Context context) {
        Toast.makeText(context, R.string.label_age_or_birth_date_empty, Toast.LENGTH_LONG).show();
    }

    /**
     * With a null input, the watcher only restores colours on typing; the dropdown's own error
     * stays.
     */
    public static void addErrorResetWatcher(AutoCompleteTextView dropdown) {
        TextWatcher wt = FormUtils.createResetErrorWatcher(
                (TextInputLayout) dropdown.getParent().getParent(),
                null
        );
        dropdown.addTextChangedListener(wt);
    }

    /**
     * Zero-pads both parts, for example 9 and 5 give "09:05".
     */
    public static String formatTime(int hourOfDay, int minute) {
        return String.format(Locale.getDefault(), "%02d:%02d", hourOfDay, minute);
    }

    /**
     * On each edit the colours are restored and the field's own error is cleared.
     */
    public static void addFieldResetWatcher(TextInputEditText charInput) {
        TextWatcher wt = FormUtils.createResetErrorWatcher(
                (TextInputLayout) charInput.getParent().getParent(),
                charInput
        );
        charInput.addTextChangedListener(wt);
    }

    /**
     * Checks every field and shows an error on each one that fails, returning false if any do.
     * Names, country, rating and birth date are all checked before returning. Age problems return
     * at once, and at most one age error is shown, in the order empty, mismatch with the birth
     * date, below 4, above 100.
     */
    public static boolean validateForm(
            TextInputEditText firstNameView,
            TextInputEditText lastNameView,
            @Nullable AutoCompleteTextView countryView,
            TextInputEditText birthDateView,
            TextInputEditText ageView,
            TextInputEditText ratingView,
            String tournamentStartDate
    ) {
        boolean result = true;

        if (isEmptyFieldInput(firstNameView)) {
            showTextFieldError(firstNameView, R.string.label_error_text_required);
            result = false;
        } else if (hasInvalidNameChars(getTrimmedFieldText(firstNameView))) {
            showTextFieldError(firstNameView, R.string.text_field_digits_invalid_info);
            result = false;
        }

        if (isEmptyFieldInput(lastNameView)) {
            showTextFieldError(lastNameView, R.string.label_error_text_required);
            result = false;
        } else if (hasInvalidNameChars(getTrimmedFieldText(lastNameView))) {
            showTextFieldError(lastNameView, R.string.first_name_field_hint_invalid);
            result = false;
        }

        if (countryView != null && isEmptyInput(countryView)) {
            showDropdownErrorDirect(countryView, R.string.label_error_text_required);
            result = false;
        }

        if (isEmptyFieldInput(ratingView)) {
            showTextFieldError(ratingView, R.string.label_error_text_required);
            result = false;
        } else {
            // Text that is not a number counts as 0 and so fails the minimum rating of 10.
            Double rating = parseDoubleOrDefault(getTrimmedFieldText(ratingView), 0.0);
            if (rating < 10) {
                showTextFieldError(ratingView, R.string.label_rating_min_required);
                result = false;
            }
        }

        if (isEmptyFieldInput(birthDateView)) {
            showTextFieldError(birthDateView, R.string.label_error_text_required);
            result = false;
        }

        if (isEmptyFieldInput(ageView)) {
            showTextFieldError(ageView, R.string.label_error_text_required);
            return false;
        }

        // An unparseable birth date or start date makes the calculated age 0.
        Calendar parsedBirthDate = parseDate(getTrimmedFieldText(birthDateView));
        Calendar parsedTournamentStartDate = parseDate(tournamentStartDate);
        Integer calculatedAge = getAgeAt(parsedBirthDate, parsedTournamentStartDate);
        Integer parsedAge = parseIntOrDefault(getTrimmedFieldText(ageView), null);

        // The mismatch check runs only when a start date string is given, and before the range
        // checks. For example, a birth date giving 12 years at the start date with 11 typed shows
        // the mismatch error, not a range error.
        if (!Objects.equals(parsedAge, calculatedAge) && tournamentStartDate != null) {
            showTextFieldError(ageView, R.string.label_age_birth_date_mismatch);
            return false;
        }

        // A null age here means the text was not a valid int.
        if (parsedAge == null || parsedAge < 4) {
            showTextFieldError(ageView, R.string.birth_date_min_age);
            return false;
        }

        if (parsedAge > 100) {
            showTextFieldError(ageView, R.string.age_max);
            return false;
        }

        return result;
    }

    /**
     * Unchecks every item in place; a null list is logged locally and sent to Crashlytics.
     */
    public static void clearFilters(List<FilterItem> listFrom) {
        if (listFrom == null) {
            Log.e(TAG, "clearFilter(): list is null");
            CrashlyticsLogger.logMessage("clearFilter(): list is null");
            return;
        }
        for (FilterItem item : listFrom) {
            item.setChecked(false);
        }
    }

    /**
     * For each source item with an id, the first target item with an equal id takes its checked
     * state; later duplicates in the target are not updated. Targets with no source counterpart
     * keep their state. The target list is changed in place and returned, and a null target gives
     * a new empty list.
     */
    public static List<FilterItem> copyCheckedState(List<FilterItem> listFrom, List<FilterItem> listTo) {
        if (listTo == null) {
            Log.e(TAG, "listTo can't be null!");
            return new ArrayList<>();
        }
        if (listFrom == null) return listTo;

        for (FilterItem firstLevelItem : listFrom) {
            if (firstLevelItem != null && firstLevelItem.getId() != null) {
                for (FilterItem secondLevelItem : listTo) {
                    if (secondLevelItem != null && secondLevelItem.getId() != null) {
                        if (firstLevelItem.getId().equals(secondLevelItem.getId())) {
                            secondLevelItem.setChecked(firstLevelItem.isChecked());
                            break;
                        }
                    }
                }
            }
        }

        return listTo;
    }

    /**
     * Despite the name, this reacts to IME_ACTION_NEXT. It optionally hides the keyboard, drops
     * focus from the source and moves it to view.
     */
    public static TextView.OnEditorActionListener createDoneActionListener(
            final Context context,
            final View view,
            boolean hideKeyboard
    ) {
        return (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (hideKeyboard) {
                    hideKeyboardFromView(context, v);
                }
                v.clearFocus();
                // focus next view
                view.requestFocus();
                // Returning true consumes the action, so the keyboard's own focus move does not
                // also run; other actions return false and keep default handling.
                return true;
            }
            return false;
        };
    }

    /**
     * Like createDoneActionListener without hiding the keyboard or clearing focus first.
     */
    public static TextView.OnEditorActionListener createNextActionListener(
            final View view
    ) {
        return (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // focus next view
                view.requestFocus();
                return true;
            }
            return false;
        };
    }

    /**
     * Labels of checked items in list order; a null list gives an empty result.
     */
    public static List<String> getCheckedNames(List<FilterItem> listItems) {
        List<String> result = new ArrayList<>();
        if (listItems == null) return result;

        for (FilterItem item : listItems) {
            if (item.isChecked()) result.add(item.getLabel());
        }

        return result;
    }

    /**
     * Null-safe trimmed text, as getTrimmedFieldText, for a dropdown.
     */
    public static String getTrimmedDropdownText(AutoCompleteTextView dropdown) {
        if (dropdown == null || dropdown.getText() == null) return "";

        return dropdown.getText().toString().trim();
    }

    public static String getTrimmedEditText(EditText rawInput) {
        if (rawInput == null || rawInput.getText() == null) return "";

        return rawInput.getText().toString().trim();
    }

    public static String getTrimmedViewText(TextView tView) {
        if (tView == null || tView.getText() == null) return "";

        return tView.getText().toString().trim();
    }

    /**
     * Resolves the location name in doInBackground and places the marker in onPostExecute, which
     * AsyncTask runs on the main thread where map calls belong.
     */
    private static class GeocodeTask extends AsyncTask<String, Void, Address> {
        private final Geocoder geocoder;
        private final String markerTitle;
        private final GoogleMap mapCallback;

        public GeocodeTask(Geocoder geocoder, String markerTitle, GoogleMap mapCallback) {
            this.geocoder = geocoder;
            this.markerTitle = markerTitle;
            this.mapCallback = mapCallback;
        }

        @Override
        protected Address doInBackground(String... locationName) {
            if (locationName == null) return null;

            Address address = null;
            try {
                // Only the first argument is looked up, and at most one result is requested.
                List<Address> addresses = geocoder.getFromLocationName(locationName[0], 1);
                if (addresses != null && !addresses.isEmpty()) {
                    address = addresses.get(0);
                }
            } catch (IOException ex) {
                // A network or service failure leaves the address null, which onPostExecute logs
                // instead of adding a marker.
                Log.e(TAG, "Couldn't get location");
            }

            return address;
        }

        @Override
        protected void onPostExecute(Address address) {
            if (address == null) {
                Log.e(TAG, "Error fetching address");
            } else {
                LatLng location = new LatLng(address.getLatitude(), address.getLongitude());
                MarkerOptions posOptions = new MarkerOptions().position(location).title(markerTitle);
                mapCallback.addMarker(posOptions);
                // Zoom level 15 centres the camera closely on the new marker.
                mapCallback.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
            }
        }
    }
}
