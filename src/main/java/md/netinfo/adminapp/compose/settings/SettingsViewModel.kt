/*
 * Holds the country settings state as LiveData: whether the country is picked automatically,
 * whether the list is expanded, the selected country and a click counter. initCountryValue loads
 * the auto flag and stored country code from UserSettingsRepository. saveCountry changes the
 * selection only while auto mode is off. updateClickCount flips auto mode on every fifth counted
 * click.
 */
package md.netinfo.adminapp.compose.settings

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import md.netinfo.adminapp.data.model.Country
import md.netinfo.adminapp.data.utils.Countries
import usersettings.UserSettingsRepository
import java.util.Locale

class SettingsViewModel : ViewModel() {
    companion object {
        private const val TAG = "SettingsViewModel"
        const val MAX_CLICK_COUNT = 5
        const val INIT_VALUE_CLICK_COUNT = 1
    }

    // Приватный MutableLiveData для управления состоянием
    private val autoSelectCountry = MutableLiveData(true)
    private val expanded = MutableLiveData(false)
    private val mutableSelectedCountry = MutableLiveData<Country?>(null)
    private val mutableClickCount = MutableLiveData(INIT_VALUE_CLICK_COUNT)

    // Публичный LiveData для использования из UI
    var isAutoSelectCountry: LiveData<Boolean> = autoSelectCountry
    var isExpanded: LiveData<Boolean> = expanded
    var selectedCountry: LiveData<Country?> = mutableSelectedCountry
    val clickCount: LiveData<Int> = mutableClickCount

    fun initCountryValue(context: Context) {
        Log.d(TAG, "initCountryValue()")
        autoSelectCountry.value = UserSettingsRepository.isAutoCountryEnabled(context = context)
        val countryCode = UserSettingsRepository.getCountry(context = context)
        // Matches only when the stored code equals the country's iso2 uppercased with Locale.ROOT.
        // If no country matches, the selection becomes null.
        mutableSelectedCountry.value =
            Countries.countries.firstOrNull { it.iso2.uppercase(Locale.ROOT) == countryCode }
    }

    fun invertExpand() {
        Log.d(TAG, "invertExpand()")
        // A null value is treated as collapsed and stays false.
        expanded.value = expanded.value?.not() ?: false
        Log.d(TAG, "invertExpand(), expanded.value = ${expanded.value}")
    }

    fun saveCountry(context: Context, country: Country) {
        Log.d(TAG, "saveCountry($country)")

        // A null flag also takes the else branch, so nothing is saved until auto mode is known to
        // be off.
        if (autoSelectCountry.value == false) {
            mutableSelectedCountry.value = country
            UserSettingsRepository.saveCountry(context, country.iso2)
        } else {
            // TODO: SHOW WARNING
        }
    }

    fun setExpand(value: Boolean) {
        Log.d(TAG, "setExpand($value)")
        expanded.value = value
    }

    fun toggleSwitchAutoSelectCountry(context: Context) {
        Log.d(TAG, "toggleSwitchAutoSelectCountry()")
        // A null flag counts as off, so toggling turns auto mode on.
        val newValue = autoSelectCountry.value?.not() ?: true
        // The new flag is persisted before the LiveData changes.
        UserSettingsRepository.setAutoCountryEnabled(context, newValue)
        autoSelectCountry.value = newValue
        if (autoSelectCountry.value == true) {
            UserSettingsRepository.setAutoCountryEnabled(context, true)
            val countryCode = UserSettingsRepository.getCountry(context = context)
            // Turning auto mode on reloads the stored country, so the shown selection follows the
            // stored code.
            mutableSelectedCountry.value =
                Countries.countries.firstOrNull { it.iso2.uppercase(Locale.ROOT) == countryCode }
        }
        Log.d(
            TAG,
            "toggleSwitchAutoSelectCountry(), autoSelectCountry.value = ${autoSelectCountry.value}"
        )
    }

    fun updateClickCount(context: Context) {
        Log.d(TAG, "updateClickCount(), current = ${mutableClickCount.value}")
        mutableClickCount.value?.let { current ->
            mutableClickCount.value = current + 1

            // The check uses the value before the increment. Starting from 1, the fifth call sees
            // 5, toggles auto mode and resets the counter to 1.
            if (current == MAX_CLICK_COUNT) {
                toggleSwitchAutoSelectCountry(context)
                mutableClickCount.value = INIT_VALUE_CLICK_COUNT
            }
        } ?: run {
            // A null counter is reset to 1 without toggling.
            mutableClickCount.value = INIT_VALUE_CLICK_COUNT
        }
    }
}
