/*
 * Keeps the user's country and an auto-detect flag in private SharedPreferences and mirrors the
 * current country into CountryStore. On init, when auto-detection is on, the country comes from
 * CountryProvider and is saved; otherwise the stored value, possibly null, is pushed to
 * CountryStore. Turning auto-detection on refreshes the country at once, and every save updates
 * both the preferences and CountryStore.
 */
package usersettings

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import config.CountryStore
import dto.CountryProvider
import java.util.Locale

object UserSettingsRepository {
    private const val TAG = "UserSettingsRepository"

    private const val USER_SHARED_PREFERENCES = "USER_SHARED_PREFERENCES"
    private const val KEY_COUNTRY = "KEY_COUNTRY"
    private const val KEY_AUTO_COUNTRY_ENABLED = "KEY_AUTO_COUNTRY_ENABLED"
    /**
     * The flag is stored as a string, and any stored value other than "1" reads as false.
     */
    private const val CHAR_TRUE = "1"
    private const val CHAR_FALSE = "0"

    fun init(context: Context) {
        Log.d(TAG, "init()")
        if (isAutoCountryEnabled(context)) {
            saveCountry(context, CountryProvider.getCountry(context))
        } else {
            CountryStore.setCountry(getCountry(context))
        }
    }

    fun isAutoCountryEnabled(context: Context) : Boolean {
        Log.d(TAG, "isAutoCountryEnabled()")
        val preferences = getPreferences(context)
        val isAutoCountry = preferences.getString(KEY_AUTO_COUNTRY_ENABLED, null)
        // With no stored flag, auto-detection defaults to true, and that default is written back,
        // which also triggers a country save.
        return if (isAutoCountry != null)
            isAutoCountry == CHAR_TRUE
            else true.also { setAutoCountryEnabled(context, it) } // this is the default value
    }

    fun setAutoCountryEnabled(context: Context, state: Boolean) {
        Log.d(TAG, "setAutoCountryEnabled()")
        getPreferences(context)
            .edit()
            .putString(KEY_AUTO_COUNTRY_ENABLED, if (state) CHAR_TRUE else CHAR_FALSE)
            .apply()
        if (state) {
            saveCountry(context, CountryProvider.getCountry(context))
        }
    }

    fun getCountry(context: Context): String? {
        Log.d(TAG, "getCountry()")
        val preferences = getPreferences(context)
        return preferences.getString(KEY_COUNTRY, null)
    }

    fun saveCountry(context: Context, country: String) {
        Log.d(TAG, "saveCountry()")
        // The value is stored and published uppercased with Locale.ROOT, so "de" becomes "DE"
        // whatever the device locale.
        getPreferences(context).edit().putString(KEY_COUNTRY, country.uppercase(Locale.ROOT)).apply()
        CountryStore.setCountry(country.uppercase(Locale.ROOT))
    }

    private fun getPreferences(context: Context): SharedPreferences {
        return context.applicationContext.getSharedPreferences(USER_SHARED_PREFERENCES, Context.MODE_PRIVATE)
    }
}
