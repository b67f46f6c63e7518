/*
 * Shows a time as a read-only outlined field and lets the user change it through the platform's
 * 24-hour TimePickerDialog. The held time is a saveable Calendar state. Tapping the row sets a
 * saveable flag, and while that flag is true a DisposableEffect creates and shows the dialog.
 * TimeSetListener then writes the picked hour and minute back, clears the flag and reports the
 * formatted string.
 */
package md.netinfo.adminapp.compose.common

import android.app.TimePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import md.netinfo.adminapp.data.utils.DateFormats

@Composable
fun KTimeOutlinedTextField(
    modifier: Modifier = Modifier,
    initTime: String? = null,
    simpleTimeFormat: SimpleDateFormat = DateFormats.timeFormat(),
    onTimeSelected: (String) -> Unit,
    labelString: String = "",
    required: Boolean = false,
) {
    // Saveable so the shown time survives recreation; it starts at the current time in the default
    // zone, and the field's text is formatted from it.
    val calendarState: MutableState<Calendar> =
        rememberSaveable { mutableStateOf(Calendar.getInstance(TimeZone.getDefault())) }
    // Runs on every recomposition, before the text is formatted, so a non-null, parseable initTime
    // overrides the held time, even one just picked, unless the caller passes the new string back.
    initTime?.let { initTimeStr ->
        var date: Date? =
            null
        try {
            // An unparseable string is ignored and the held time is kept.
            date = simpleTimeFormat.parse(initTimeStr)
        } catch (_: ParseException) {
        }
        date?.let {
            // Mutates the Calendar in place, which does not itself schedule recomposition; the
            // value is read later in this same pass.
            calendarState.value.time = it
        }
    }

    val dialogVisible = rememberSaveable { mutableStateOf(false) }

    val context = LocalContext.current

    if (dialogVisible.value) {
        // Keyed on the state object, which never changes, so one dialog is built each time the
        // flag turns true; when it turns false this branch leaves composition and onDispose runs.
        DisposableEffect(dialogVisible) {
            // Seeded with the held hour and minute; the last argument selects 24-hour mode.
            val dialog = TimePickerDialog(
                context,
                TimeSetListener(
                    dialogVisible = dialogVisible,
                    calendarState = calendarState,
                    format = simpleTimeFormat,
                    onTimeSelected = onTimeSelected
                ),
                calendarState.value[Calendar.HOUR_OF_DAY],
                calendarState.value[Calendar.MINUTE],
                true,
            )
            // Cancel or back clears the flag, which removes the effect and disposes the dialog.
            dialog.setOnDismissListener {
                dialogVisible.value = false
            }
            dialog.show()
            onDispose {
                // Keeps the saved flag, so a recreated screen shows the picker once more.
                dialog.setOnDismissListener(null)
                dialog.dismiss()
            }
        }
    }

    // The whole row is the click target that opens the picker.
    Row(
        modifier = modifier.clickable(
            onClick = {
                dialogVisible.value = true
            }
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The field itself is disabled so that taps reach the row and open the picker.
        FormTextField(
            Modifier,
            false,
            KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Number),
            value = simpleTimeFormat.format(calendarState.value.time),
            onValueChange = { },
            label = labelString,
            required = required,
            null,
            false,
            OutlinedTextFieldDefaults.colors(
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
