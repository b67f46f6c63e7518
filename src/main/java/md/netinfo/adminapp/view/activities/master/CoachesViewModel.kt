/*
 * Holds a tournament's coach candidates, a message string resource id and a refreshing flag, each
 * as read-only LiveData backed by a private mutable copy. getCoachesFromServer loads the list
 * through the use case on an IO coroutine. toggleParticipationStatus sends a toggle request and
 * patches the matching coach's active flag in the loaded list, so the list is not fetched again.
 * Both methods set refreshing synchronously on the calling thread, then clear it with postValue
 * from the background.
 */
package md.netinfo.adminapp.view.activities.master

import android.util.Log
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import md.netinfo.adminapp.R
import coaches.Coach
import md.netinfo.adminapp.domain.CoachCandidatesUseCase
import md.netinfo.adminapp.view.activities.master.tatamies.replace

@HiltViewModel
class CoachesViewModel @Inject constructor(
    private val coachCandidatesUseCase: CoachCandidatesUseCase
) : ViewModel() {

    /**
     * Stays null until the first successful load; while it is null, a toggle shows its message but
     * changes no list entry.
     */
    private val mutableCoaches = MutableLiveData<List<Coach>?>(null)
    val coaches : LiveData<List<Coach>?> = mutableCoaches

    /**
     * Carries a string resource id, not text; toggle also uses it for its approved and disapproved
     * results.
     */
    private val mutableErrorMessage = MutableLiveData<Int?>(null)
    val errorMessage : LiveData<Int?> = mutableErrorMessage

    private val mutableRefreshing = MutableLiveData(false)
    val refreshing : LiveData<Boolean> = mutableRefreshing

    fun getCoachesFromServer(tournamentId: String) {
        Log.d(TAG, "getCoachesFromServer()")
        // Setting value directly must happen on the main thread, so callers must invoke this from
        // there.
        mutableRefreshing.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val coaches = coachCandidatesUseCase.getCoachCandidates(tournamentId)
                // Converting to a mutable state list is what lets toggleParticipationStatus later
                // cast the list to MutableList and replace entries in place.
                mutableCoaches.postValue(coaches.toMutableStateList())
            }
            catch (_: RuntimeException) {
                mutableErrorMessage.postValue(R.string.invalid_operation)
            }
            catch (_: IOException) {
                mutableErrorMessage.postValue(R.string.no_connection_to_the_server)
            }
            catch (_: Exception) {
                mutableErrorMessage.postValue(R.string.unknown_error)
            }
            // Runs after success or any of the caught exceptions.
            mutableRefreshing.postValue(false)
        }
    }

    fun toggleParticipationStatus(tournamentId: String, coachId: String) {
        Log.d(TAG, "toggleParticipationStatus()")
        mutableRefreshing.value = true
        CoroutineScope(Dispatchers.IO).launch {
            // Kept when the response message matches neither constant, so an unrecognised reply
            // shows the invalid-operation text.
            var errorMessage = R.string.invalid_operation
            try {
                val response = coachCandidatesUseCase.toggleParticipation(tournamentId, coachId)
                // Exact string comparison against the companion constants.
                when(response.message) {
                    MESSAGE_APPROVED -> {
                        // Correct the text for this item whithout reloading data from server
                        mutableCoaches.value?.let { list ->
                            val oldItem = list.singleOrNull { it.id == coachId }
                            // singleOrNull gives null when no coach or more than one coach has
                            // this id, leaving the list untouched.
                            oldItem?.let {
                                val newItem = it.copy(active = true)
                                (list as MutableList<Coach>).replace(it, newItem)
                            }
                            // Reposts the same list instance after replace has changed it in
                            // place.
                            mutableCoaches.postValue(list)
                        }
                        errorMessage = R.string.participation_approved
                    }
                    MESSAGE_DISAPPROVED -> {
                        // Correct the text for this item whithout reloading data from server
                        mutableCoaches.value?.let { list ->
                            val oldItem = list.singleOrNull { it.id == coachId }
                            oldItem?.let {
                                val newItem = it.copy(active = false)
                                (list as MutableList<Coach>).replace(it, newItem)
                            }
                            mutableCoaches.postValue(list)
                        }
                        errorMessage = R.string.participation_disapproved
                    }
                }
            }
            catch (_: RuntimeException) {
                errorMessage = R.string.invalid_operation
            }
            catch (_: IOException) {
                errorMessage = R.string.no_connection_to_the_server
            }
            catch (_: Exception) {
                errorMessage = R.string.unknown_error
            }
            // Posted on every path, success included.
            mutableErrorMessage.postValue(errorMessage)
            mutableRefreshing.postValue(false)
        }
    }

    companion object {
        private const val TAG = "CoachesViewModel"
        /**
         * Must equal the server's response text exactly for the local list update to happen.
         */
        private const val MESSAGE_APPROVED = "Participation approved"
        private const val MESSAGE_DISAPPROVED = "Participation disapproved"
    }
}
