/*
 * Loads the coaches of one tournament through CoachApi and gives the UI a case-insensitively
 * filtered view of them as LiveData. fetchCoaches checks connectivity, fetches on an IO coroutine
 * into allCoaches, then switches to the main thread to call filterAndPost. filterAndPost narrows
 * allCoaches by the current filter into coaches and chooses the resource for constantMessage.
 * updateFilterString stores new filter text and runs filterAndPost again without a new request.
 */
package md.netinfo.adminapp.compose.guest.coaches

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import md.netinfo.adminapp.R
import md.netinfo.adminapp.core.BaseViewModel
import md.netinfo.adminapp.utils.NetworkUtils
import javax.inject.Inject
import domain.Coach
import coaches.CoachApi
import java.io.IOException
import kotlin.text.equals

@HiltViewModel
class GuestCoachesViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getGuestCoachesUseCase: CoachApi
) : BaseViewModel() {
    companion object {
        private const val TAG = "GuestCoachesViewModel"
    }

    // Filter string data
    private val _filterString = MutableLiveData<String?>(null)
    val filterString: LiveData<String?>
        get() = _filterString

    // Resources respectively to the current app constant message
    private val _constantMessage = MutableLiveData<Int?>(null)
    val constantMessage: LiveData<Int?>
        get() = _constantMessage

    // Coaches' data
    private val _coaches = MutableLiveData<List<Coach>?>()
    val coaches: LiveData<List<Coach>?>
        get() = _coaches

    /**
     * Unfiltered result of the last fetch. It starts empty, so filtering before any fetch gives an
     * empty list, and it becomes null when a fetch fails.
     */
    private var allCoaches: List<Coach>? = emptyList()
    fun fetchCoaches(tournamentId: String) {
        Log.d(TAG, "fetchCoaches()")
        // Without a connection no request is made, and loading is cleared so the UI does not keep
        // showing progress.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Log.w(TAG, "there's no internet connection")
            mutableErrorMessage().value = R.string.no_internet
            _constantMessage.value = R.string.try_later
            mutableLoading().value = false
            return
        }
        // Clears messages left by an earlier attempt.
        mutableErrorMessage().value = null
        _constantMessage.value = null
        mutableLoading().value = true
        CoroutineScope(Dispatchers.IO).launch {
            // Catch order matters: a non-numeric tournamentId makes toInt throw
            // NumberFormatException, a RuntimeException, so it is reported as wrong data. Every
            // failure yields null and uses postValue because this block runs off the main thread.
            allCoaches = try {
                getGuestCoachesUseCase.getCoaches(tournamentId.toInt())
            } catch (e: RuntimeException) {
                Log.e(TAG, "Wrong data!")
                mutableErrorMessage().postValue(R.string.wrong_data)
                _constantMessage.postValue(R.string.wrong_data)
                null
            } catch (e: IOException) {
                Log.e(TAG, "Something went wrong!")
                mutableErrorMessage().postValue(R.string.something_went_wrong)
                _constantMessage.postValue(R.string.something_went_wrong)
                null
            } catch (e: Exception) {
                Log.e(TAG, "Something went wrong!")
                mutableErrorMessage().postValue(R.string.no_internet)
                _constantMessage.postValue(R.string.no_internet)
                null
            }
            // filterAndPost sets LiveData values directly, which needs the main thread.
            withContext(Dispatchers.Main) {
                if (allCoaches != null) {
                    filterAndPost()
                }
                else
                {
                    Log.d(TAG, "allCoaches is not initialized!")
                }
                mutableLoading().postValue(false)
            }
        }
    }
    fun filterAndPost()
    {
        Log.d(TAG, "filterAndPost()")
        // A null allCoaches skips this branch, and the safe-call filter below then sets coaches to
        // null.
        if (allCoaches?.isEmpty() == true) {
            _coaches.value = emptyList()
        } else {
            // Keeps only coaches whose name, or any detail's participant name, club or category,
            // contains the filter ignoring case. A null filter is compared as "", which every
            // name contains.
            _coaches.value = allCoaches?.filter {
                    coach ->
                val filter = _filterString.value ?: ""
                coach.name.contains(filter, ignoreCase = true)
                || coach.coachDetails.any { coachDetail ->
                    coachDetail.participantName.contains(filter, ignoreCase = true)
                    || coachDetail.club.contains(filter, ignoreCase = true)
                    || coachDetail.categoryName.contains(filter, ignoreCase = true)
                }
            }
        }
        // Example: three coaches loaded and a filter "xyz" matching none gives an empty coaches
        // list and no_search_result. No coaches loaded at all gives list_empty_error instead.
        _constantMessage.value = if (allCoaches.isNullOrEmpty()) {
            R.string.list_empty_error
        } else if (_coaches.value?.isEmpty() == true) {
            R.string.no_search_result
        } else {
            null
        }
    }

    fun updateFilterString(text: String?) {
        Log.d(TAG, "updateFilterString: $text")
        _filterString.postValue(text)
        // Filtering is launched on the main thread because filterAndPost assigns LiveData values
        // directly.
        CoroutineScope(Dispatchers.Main).launch {
            filterAndPost()
        }
    }
}
