/*
 * Formats a Date with the shared date or time formatter from DateFormats, using DateDefaults.now()
 * when the date is null.
 */
package md.netinfo.adminapp.data.utils

import java.util.Date
import time.DateDefaults

fun Date?.formatDate(): String {
    return DateFormats.dateFormat().format(this ?: DateDefaults.now())
}

fun Date?.formatTime(): String {
    return DateFormats.timeFormat().format(this ?: DateDefaults.now())
}
