/*
 * Supplies fallback dates, each a fresh Date of the current moment, callable as statics from Java.
 */
package time

import java.util.Date

/** The dates used when a value is missing. */
object DateDefaults {
    @JvmStatic
    fun now(): Date = Date()

    /** The date a missing birth date is read as: now. */
    @JvmStatic
    fun defaultDate(): Date = now()
}
