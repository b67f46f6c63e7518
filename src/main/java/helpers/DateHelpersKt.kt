/*
 * Parses a date string with the given format, or falls back to now.
 */
package helpers

import java.text.DateFormat
import java.text.ParseException
import java.util.Date

/**
 * A null string and a ParseException both yield the time of the call.
 */
fun String?.parseDateOrNow(dateFormat: DateFormat): Date =
    this?.let {
        try {
            dateFormat.parse(it)
        } catch (e: ParseException) {
            null
        }
    } ?: Date()
