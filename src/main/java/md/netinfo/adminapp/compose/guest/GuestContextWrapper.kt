/*
 * Turns a tournament's textual location into a geocoded Address for the guest screens. loadEvent
 * builds one query string, clears the previous result and geocodes on the IO dispatcher. Screens
 * observe the outcome through addressLiveData, which holds the latest result.
 */
package md.netinfo.adminapp.compose.guest

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tournament.Tournament2

/**
 * The view model of the guest scaffold, shared by its screens: it finds the place of the opened
 * event on the map.
 */
@HiltViewModel
class GuestContextWrapper @Inject constructor(
    @ApplicationContext private val context: Context
) : ViewModel() {
    private val mutableAddress = MutableLiveData<Address?>(null)

    /** The geocoded place of the last loaded event; null when it is not found. */
    fun addressLiveData(): LiveData<Address?> = mutableAddress

    /** Looks up the event's venue, address and city with the platform geocoder. */
    fun loadEvent(tournament: Tournament2) {
        // Blank parts are dropped before joining. For example, venue "Arena", a blank address, a
        // null location and city "Town" give "Arena, Town".
        val place = listOf(tournament.venue, tournament.address, tournament.location.orEmpty(), tournament.city)
            .filter { it.isNotBlank() }
            .joinToString(", ")
        // Cleared before the lookup so that screens never show the previous event's place while
        // this one is pending or after it fails.
        mutableAddress.value = null
        // When there is nothing to look up, or the device has no geocoder backend, the address
        // stays null and no coroutine starts.
        if (place.isEmpty() || !Geocoder.isPresent()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val address = try {
                @Suppress("DEPRECATION")
                Geocoder(context).getFromLocationName(place, 1)?.firstOrNull()
            } catch (e: IOException) {
                Log.w(TAG, "geocoding failed for $place", e)
                null
            }
            // postValue is used because this runs off the main thread. Only the first match is
            // kept, and no match or an IOException posts null.
            mutableAddress.postValue(address)
        }
    }

    companion object {
        private const val TAG = "GuestContextWrapper"
    }
}
