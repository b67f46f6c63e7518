/*
 * Reformats server date text into the device's locale date format, and falls back to the input
 * text when it cannot be parsed.
 */
package md.netinfo.adminapp.utils

import android.content.Context
import md.netinfo.adminapp.data.utils.DateFormats
import java.text.ParseException

/** Server dates (yyyy-MM-dd) shown in the device's date format. */
object DateHelper {
    /**
     * Null or unreadable text is shown as it came, or as "".
     */
    @JvmStatic
    fun formatDate(context: Context, date: String?): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            val parsed = DateFormats.dateFormat().parse(date) ?: return date
            android.text.format.DateFormat.getDateFormat(context).format(parsed)
        } catch (e: ParseException) {
            date
        }
    }
}
