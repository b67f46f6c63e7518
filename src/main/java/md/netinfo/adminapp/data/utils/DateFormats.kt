/*
 * Each call returns an independent formatter.
 */
package md.netinfo.adminapp.data.utils

import java.text.SimpleDateFormat
import java.util.Locale

/** The app's date and time patterns: dates as the server writes them (yyyy-MM-dd), times as HH:mm. A new formatter per call, since SimpleDateFormat is not thread-safe. */
object DateFormats {
    /**
     * Parsing is lenient by default, so an out-of-range day rolls into the next month instead of
     * failing.
     */
    @JvmStatic
    fun dateFormat(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    @JvmStatic
    fun timeFormat(): SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
}
