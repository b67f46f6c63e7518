/*
 * Receives the picker's result: it hides the dialog, replaces the held Calendar with today's date
 * at the picked hour and minute, and passes the formatted time to the callback.
 */
package md.netinfo.adminapp.compose.common

import android.app.TimePickerDialog
import android.widget.TimePicker
import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Calendar

class TimeSetListener(
    private val dialogVisible: MutableState<Boolean>,
    private val calendarState: MutableState<Calendar>,
    private val format: SimpleDateFormat,
    private val onTimeSelected: (String) -> Unit,
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        dialogVisible.value = false
        // A new instance rather than a mutation, so Compose sees the change and recomposes.
        calendarState.value = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
        }
        format.format(calendarState.value.time).let { str ->
            onTimeSelected(str)
        }
    }
}
