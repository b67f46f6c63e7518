/*
 * Stores and restores three booleans in a private preferences file, in the fixed order all, last 7
 * days, from today.
 */
package md.netinfo.adminapp.data.repository.events

import android.content.Context

/**
 * Keeps the guest events' three time filters (all, last 7 days, from today) in preferences.
 * Nothing saved yet reads as all unchecked, which shows every event.
 */
class EventsFiltersRepository(private val context: Context) {

    /**
     * Each missing key reads as false, so a fresh install returns (false, false, false).
     */
    fun loadFilters(): Triple<Boolean, Boolean, Boolean> {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        return Triple(
            preferences.getBoolean(KEY_ALL, false),
            preferences.getBoolean(KEY_LAST_7_DAYS, false),
            preferences.getBoolean(KEY_FROM_TODAY, false)
        )
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so an
     * immediate loadFilters already sees the new values.
     */
    fun saveFilters(filters: Triple<Boolean, Boolean, Boolean>) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_ALL, filters.first)
            .putBoolean(KEY_LAST_7_DAYS, filters.second)
            .putBoolean(KEY_FROM_TODAY, filters.third)
            .apply()
    }

    companion object {
        private const val PREFERENCES = "GUEST_EVENTS_FILTERS"
        private const val KEY_ALL = "KEY_ALL"
        private const val KEY_LAST_7_DAYS = "KEY_LAST_7_DAYS"
        private const val KEY_FROM_TODAY = "KEY_FROM_TODAY"
    }
}
