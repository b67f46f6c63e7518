/*
 * Builds AlertDialog builders and pickers and wires form fields to open them. The confirm, OK,
 * message and two-button factories all go through buildDialog to buildDialogWithText, which always
 * adds the positive button and adds the negative and neutral buttons only when their resource id
 * is above zero. Most factories return an unshown Builder, so callers can change it before calling
 * show(), and each show() makes a new dialog. Several field binders attach click listeners that
 * hide the keyboard and reset the field style through FormUtils before the dialog appears.
 */
package md.netinfo.adminapp.utils.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.utils.FormUtils;
import network.api.MobileApi;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;
import java.util.List;

public class DialogUtils {

    /**
     * Loading starts once, here at bind time, not on each click. ItemPickerDialog receives this
     * same builder and sets the list on it only in showItems, so a click before that shows a
     * dialog with just the title and Cancel. Because the dialog is not cancelable, only Cancel or
     * an item closes it.
     */
    public static void bindDialogToField(Activity activity, TextInputEditText textItem, ItemPickerDialog.ItemSelectListener listener, MobileApi dataSource) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setNegativeButton(R.string.button_cancel, (dialog, id) -> dialog.dismiss())
                .setTitle(R.string.hint_choice);

        ItemPickerDialog.showDialog(activity, builder, R.layout.view_model_list_item, listener, dataSource);

        textItem.setOnClickListener(v -> {
            FormUtils.hideKeyboard(activity);
            FormUtils.resetFieldStyle(textItem);
            builder.show();
        });
    }

    /**
     * Yes/No dialog. No gets a null callback, so it only dismisses, and passing 0 leaves out the
     * neutral button.
     */
    public static AlertDialog.Builder createConfirmDialog(Activity ctx, int headerTextResId, int messageResId, OnDialogClickListener positiveCallback) {
        return buildDialog(ctx, headerTextResId, messageResId, R.string.button_yes, positiveCallback, R.string.button_no, null, 0, null);
    }

    /**
     * Resolves the title and message resource ids to strings, so both must be valid resources or
     * getString throws Resources.NotFoundException. The button ids are passed on unchanged, and 0
     * means no such button.
     */
    public static AlertDialog.Builder buildDialog(Activity ctx, int headerTextResId, int messageResId,
                                      int okButtonResId, OnDialogClickListener positiveCallback,
                                      int cancelButtonResId, OnDialogClickListener negativeCallback,
                                      int neutralButton, OnDialogClickListener neutralCallback) {

        final Resources resources = ctx.getResources();

        return buildDialogWithText(
                ctx,
                resources.getString(headerTextResId),
                resources.getString(messageResId),
                okButtonResId,
                positiveCallback,
                cancelButtonResId,
                negativeCallback,
                neutralButton,
                neutralCallback);
    }

    public static AlertDialog.Builder buildDialogWithText(Activity ctx,
                                              String headerText,
                                              String messageText,
                                              int okButtonResId,
                                              OnDialogClickListener positiveCallback,
                                              int cancelButtonResId,
                                              OnDialogClickListener negativeCallback,
                                              int neutralButton,
                                              OnDialogClickListener neutralCallback) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ctx)
                .setTitle(headerText)
                .setMessage(messageText)
                .setPositiveButton(okButtonResId, (dialog, id) -> {
                    if (positiveCallback != null) {
                        positiveCallback.onClick(dialog, id);
                    } else {
                        dialog.dismiss();
                    }
                });

        // A zero id leaves out the button. For example, createOkDialog passes 0 for both the
        // negative and neutral ids, so only OK appears.
        if (cancelButtonResId > 0) {
            dialogBuilder.setNegativeButton(cancelButtonResId, (dialog, id) -> {
                if (negativeCallback != null) {
                    negativeCallback.onClick(dialog, id);
                }
                dialog.dismiss();
            });
        }

        if (neutralButton > 0) {
            dialogBuilder.setNeutralButton(neutralButton, (dialog, id) -> {
                if (neutralCallback != null) {
                    neutralCallback.onClick(dialog, id);
                }
                dialog.dismiss();
            });
        }

        // Cancelable, so a back press can close the dialog without running any button callback.
        dialogBuilder.setCancelable(true);

        return dialogBuilder;
    }

    /**
     * Each element is rendered by ArrayAdapter from its toString() in the viewId layout, and the
     * clicked position arrives as the id. The callback must not be null, because the method
     * reference callback::onClick throws NullPointerException as soon as it is evaluated.
     */
    public static <T> AlertDialog.Builder createListDialog(Activity ctx, int headerTextResId, int viewId, List<T> list, final OnDialogClickListener callback) {
        return new AlertDialog.Builder(ctx).setCancelable(false)
                .setNegativeButton(R.string.button_cancel, (dialog, id) -> dialog.dismiss())
                .setTitle(headerTextResId)
                .setAdapter(new ArrayAdapter<>(ctx, viewId, list), callback::onClick);
    }

    /**
     * Single OK button. With a null callback, OK simply dismisses.
     */
    public static AlertDialog.Builder createOkDialog(Activity ctx, int headerTextResId, int messageResId, OnDialogClickListener positiveCallback) {
        return buildDialog(ctx, headerTextResId, messageResId, R.string.button_ok, positiveCallback, 0, null, 0, null);
    }

    /**
     * Same as createOkDialog but takes ready-made strings instead of resource ids.
     */
    public static AlertDialog.Builder createMessageDialog(Activity ctx, String headerText, String messageText, OnDialogClickListener positiveCallback) {
        return buildDialogWithText(ctx, headerText, messageText, R.string.button_ok, positiveCallback, 0, null, 0, null);
    }

    /**
     * Shows a message with an OK button that dismisses it; a null title shows none.
     */
    public static void showMessage(Activity ctx, String headerText, int messageResId) {
        createMessageDialog(ctx, headerText, ctx.getString(messageResId), null).show();
    }

    /**
     * Yes/No dialog with a callback for each button. The No callback runs before the dialog is
     * dismissed.
     */
    public static AlertDialog.Builder createTwoButtonDialog(Activity ctx, int headerTextResId, int messageResId, OnDialogClickListener positiveCallback, OnDialogClickListener negativeCallback) {
        return buildDialog(ctx, headerTextResId, messageResId, R.string.button_yes, positiveCallback, R.string.button_no, negativeCallback, 0, null);
    }

    /**
     * The picker starts from the date already in the field, or from today when FormUtils.parseDate
     * returns null, for example for an empty field.
     */
    public static void showDatePicker(Context context, TextInputEditText editText) {
        Calendar currentDate = FormUtils.parseDate(FormUtils.getTrimmedFieldText(editText));

        FormUtils.resetFieldStyle(editText);

        if (currentDate == null) {
            currentDate = Calendar.getInstance();
        }
        // A final copy is needed because currentDate is reassigned above and is therefore not
        // effectively final, which the lambda requires for capture.
        final Calendar calendar = currentDate;
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.AppTheme_Dialog, (datePicker, year, month, day) -> {
            // DatePickerDialog and Calendar both use zero-based months, so no adjustment is
            // needed. Picking 5 March gives month 2, and the calendar is set to 5 March before
            // formatDate writes it back.
            calendar.set(year, month, day);
            editText.setText(FormUtils.formatDate(calendar));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setOnDismissListener(DialogInterface::dismiss);
        // Not cancelable, so a back press does not close the picker; only its own buttons do.
        datePickerDialog.setCancelable(false);
        datePickerDialog.show();
    }

    public static void showTimePicker(Context context, TextInputEditText editText) {
        // No null check here, so FormUtils.parseDateOrNow must always return a Calendar. Its hour
        // and minute seed the picker.
        Calendar currentTime = FormUtils.parseDateOrNow(FormUtils.getTrimmedFieldText(editText));

        FormUtils.resetFieldStyle(editText);

        // The final true selects 24-hour mode, and the chosen hour and minute are formatted back
        // into the same field.
        TimePickerDialog dialog = new TimePickerDialog(context, (timePicker, hourOfDay, minute) -> editText.setText(FormUtils.formatTime(hourOfDay, minute)),
                    currentTime.get(Calendar.HOUR_OF_DAY),
                    currentTime.get(Calendar.MINUTE),
                    true);
        dialog.setOnDismissListener(DialogInterface::dismiss);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Only the first field gets a click listener. The second field and the calendar are only
     * handed to FormUtils.createBirthDatePicker, which builds a new dialog on every click.
     */
    public static void bindDateRangeFields(Activity activity, TextInputEditText firstDateEditText, TextInputEditText lastDateEditText, Calendar firstDateCalendar) {
        firstDateEditText.setOnClickListener(v -> {
            FormUtils.hideKeyboard(activity);
            Dialog birthdayPicker = FormUtils.createBirthDatePicker(activity, firstDateEditText, lastDateEditText, firstDateCalendar);
            birthdayPicker.setOnDismissListener(DialogInterface::dismiss);
            birthdayPicker.setCancelable(false);
            birthdayPicker.show();
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void bindDropdown(Activity activity, AutoCompleteTextView dropdown) {
        // The options come from R.array.operation_types. A tap on the field or on its end icon
        // opens the list through the same helper.
        dropdown.setAdapter(new ArrayAdapter<>(activity, R.layout.dropdown_menu_popup_item, dropdown.getResources().getStringArray(R.array.operation_types)));

        dropdown.setOnClickListener(view -> FormUtils.showDropdownAndHideKeyboard(activity, dropdown));

        FormUtils.getInputLayout(dropdown).setEndIconOnClickListener(view -> FormUtils.showDropdownAndHideKeyboard(activity, dropdown));
    }

    /**
     * Same wiring as bindDropdown, but with caller-supplied values.
     */
    public static void bindDropdownStrings(Activity activity, AutoCompleteTextView dropdown, String[] values) {
        dropdown.setAdapter(new ArrayAdapter<>(activity, R.layout.dropdown_menu_popup_item, values));
        dropdown.setOnClickListener(view -> FormUtils.showDropdownAndHideKeyboard(activity, dropdown));
        FormUtils.getInputLayout(dropdown).setEndIconOnClickListener(view -> FormUtils.showDropdownAndHideKeyboard(activity, dropdown));
    }
}
