/*
 * Shows a date in a read-only outlined field and opens the platform DatePickerDialog when the row
 * around it is tapped. Two saved states work together: a Calendar that holds the shown date, and a
 * Boolean that says whether the dialog should be open. A tap sets the flag, a LaunchedEffect then
 * builds and shows the dialog, and picking a date writes year, month and day into the Calendar,
 * passes the resulting Date to onDateSelected and clears the flag. Dismissing the dialog clears
 * the flag as well.
 */
package md.netinfo.adminapp.compose.common

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import md.netinfo.adminapp.data.utils.DateFormats
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@UiComposable
@Composable
fun KDateOutlinedTextField (
    modifier: Modifier = Modifier,
    initDate: Date? = null,
    userDateFormat: DateFormat = DateFormats.dateFormat(),
    onDateSelected: (Date) -> Unit,
    labelString: String? = "",
    required: Boolean = false,
    @StringRes errorMessage: Int? = null,
) {
    // The held Calendar is changed in place by later steps; no new Calendar is assigned to this
    // state.
    val cal = rememberSaveable { createCalendarState() }
    val showDialog = rememberSaveable { createDialogVisibilityState() }
    val context = LocalContext.current
    // This runs on every recomposition, so while initDate is non-null it decides the shown date
    // over one picked earlier.
    if (initDate != null) cal.value.time = initDate
    if (showDialog.value) {
        // The key is the same state object each time, so the effect starts once whenever this
        // branch enters composition; it leaves when the flag turns false, and a later tap enters
        // it again.
        LaunchedEffect(showDialog) {
            // The dialog opens on the date held in cal; both use a zero-based month, so for March
            // the value 2 passes through unchanged.
            val datePickerDialog = DatePickerDialog(
                context,
                { _, year: Int, month: Int, dayOfMonth: Int ->
                    cal.value.run {
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, month)
                        set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    }
                    // Only year, month and day were set, so the reported Date keeps cal's earlier
                    // time of day.
                    onDateSelected(cal.value.time)
                    showDialog.value = false
                },
                cal.value.get(Calendar.YEAR),
                cal.value.get(Calendar.MONTH),
                cal.value.get(Calendar.DAY_OF_MONTH),
            )
            // Back press or cancel clears the flag here, so the next tap can open the dialog
            // again.
            datePickerDialog.setOnDismissListener { hideDatePicker(showDialog,it) }
            datePickerDialog.show()
        }
    }
    val rowModifier = modifier.clickable { showDatePicker(showDialog) }
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The field is disabled so taps reach the clickable row; disabled colors keep it looking enabled
        FormTextField(
            modifier = Modifier,
            enabled = false,
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = KeyboardType.Text,
            ),
            value = userDateFormat.format(cal.value.time),
            onValueChange = { },
            label = labelString,
            required = required,
            errorMessage = errorMessage,
            false,
            colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = MaterialTheme.colorScheme.onSurface,
                disabledContainerColor = Color.Transparent,
                disabledBorderColor = MaterialTheme.colorScheme.outline,
                disabledLeadingIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                disabledTrailingIconColor = MaterialTheme.colorScheme.onSurface,
                disabledLabelColor = MaterialTheme.colorScheme.onSurfaceVariant,
                disabledPlaceholderColor = MaterialTheme.colorScheme.onSurfaceVariant,
                disabledSupportingTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
                disabledPrefixColor = MaterialTheme.colorScheme.onSurfaceVariant,
                disabledSuffixColor = MaterialTheme.colorScheme.onSurfaceVariant,
            ),
        )
    }
}

private fun showDatePicker(showDialog: MutableState<Boolean>) {
    showDialog.value = true
}

private fun hideDatePicker(showDialog: MutableState<Boolean>,di: DialogInterface) {
    showDialog.value = false
}

/**
 * The Calendar uses the default time zone and starts at the current moment, which is the shown
 * date when initDate is null.
 */
private fun createCalendarState() = mutableStateOf(
    Calendar.getInstance(TimeZone.getDefault())
)

private fun createDialogVisibilityState() = mutableStateOf(
    false
)
