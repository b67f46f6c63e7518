/*
 * Holds the athlete list screen state: a full list loaded by fetchAthletes into allAthletes, and a
 * visible list in athletes that applyFilter derives from the stored filterText and the current
 * tab. updateAthlete and deleteRestoreAthlete patch single entries of the full list in place,
 * keeping their position. They then re-run applyFilter so the visible list follows. Network calls
 * run on Dispatchers.IO in new coroutine scopes, and results come back through postValue or a
 * switch to Dispatchers.Main, since applyFilter writes LiveData with setValue. Loading and error
 * state go through LiveData obtained from BaseViewModel.
 */
package md.netinfo.adminapp.compose.athletes

import android.util.Log
import androidx.annotation.MainThread
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import md.netinfo.adminapp.R
import md.netinfo.adminapp.core.BaseViewModel
import errors.ApiException
import javax.inject.Inject
import model.Athlete
import athletes.AthleteStatus
import domain.DeleteAthleteUseCase
import domain.GetAthletesUseCase
import domain.RestoreAthleteUseCase

@HiltViewModel
class AthletesViewModel @Inject constructor(
    private val getAthletesUseCase: GetAthletesUseCase,
    private val deleteAthleteUseCase: DeleteAthleteUseCase,
    private val restoreAthleteUseCase: RestoreAthleteUseCase
) : BaseViewModel() {

    /**
     * The get-prefixed properties expose each private MutableLiveData as read-only LiveData, so
     * only this class writes them.
     */
    val getConstantMessage: LiveData<Int?>
        get() {
            return constantMessage
        }

    val getCurrentTab: LiveData<AthletesTab>
        get() {
            return currentTab
        }

    val getAthletes: LiveData<List<Athlete>>
        get() {
            return athletes
        }

    val getDeleteAthleteDialog: LiveData<Athlete?>
        get() {
            return deleteAthleteDialog
        }

    /**
     * String resource id of a hint shown instead of list content, or null when there is none;
     * applyFilter resets it on every pass.
     */
    private val constantMessage = MutableLiveData<Int?>(null)
    private val currentTab = MutableLiveData(AthletesTab.TAB_ATHLETES)
    /**
     * Unfiltered source list; fetchAthletes replaces it whole, and updateAthlete and
     * deleteRestoreAthlete edit it in place.
     */
    private var allAthletes = mutableListOf<Athlete>()
    private val athletes = MutableLiveData<List<Athlete>>(mutableListOf())
    private val deleteAthleteDialog = MutableLiveData<Athlete?>(null)
    /**
     * Last text given to applyFilter, with null stored as empty, so later refilters reuse it.
     */
    private var filterText = ""

    @MainThread
    fun setDeleteAthleteDialog(athlete: Athlete?) {
        deleteAthleteDialog.value = athlete
    }

    @MainThread
    fun switchTab(tab: AthletesTab) {
        currentTab.value = if (tab == AthletesTab.TAB_ARCHIVED_ATHLETES) AthletesTab.TAB_ATHLETES else
            AthletesTab.TAB_ARCHIVED_ATHLETES
        // Refilters with the stored text so the visible list matches the new tab value.
        applyFilter(filterText)
    }

    fun updateAthlete(updatedAthlete: Athlete) {
        Log.d(TAG, "updateAthlete(id=${updatedAthlete.id})")
        // An athlete without an id can't be matched to an entry, so the whole list is reloaded
        // instead.
        if (updatedAthlete.id == null) {
            fetchAthletes()
            return
        }
        // singleOrNull yields null both when no entry has this id and when several do, and then
        // only the log line runs. Removing and reinserting at the same index keeps the entry's
        // place: an athlete at index 2 stays at index 2.
        allAthletes.singleOrNull { it.id == updatedAthlete.id }?.let {
            allAthletes.run {
                val index = indexOf(it)
                remove(it)
                add(index, updatedAthlete)
            }
            applyFilter(filterText)
        } ?:  Log.wtf(TAG, "error")
    }

    @MainThread
    fun applyFilter(text: String?) {
        Log.d(TAG, "updateFilter($text)")
        filterText = text ?: ""
        // Cleared first so a hint from an earlier pass doesn't linger once results exist.
        constantMessage.value = null
        // With nothing loaded, the visible list keeps its previous value and only the hint is set.
        if (allAthletes.isEmpty()) {
            constantMessage.value = R.string.athletes_activity_error_nothing_to_see
            return
        }
        // The name match is case-insensitive on first or last name. An empty text matches
        // everyone, so only the tab filter applies; "an" keeps both "Ana" and "Ivan".
        athletes.value = text?.let {
            allAthletes.filter {
                it.firstName.contains(text, true) ||
                it.lastName.contains(text, true)
            }.filter {
                // Active athletes belong to TAB_ATHLETES and inactive ones to
                // TAB_ARCHIVED_ATHLETES; a null tab keeps nobody.
                currentTab.value?.run {
                    when (this) {
                        AthletesTab.TAB_ATHLETES -> it.active
                        AthletesTab.TAB_ARCHIVED_ATHLETES -> !it.active
                        else -> false
                    }
                } ?: false
            }.also {
                // an empty result is still shown, together with a hint
                if (it.isEmpty()) {
                    constantMessage.value = R.string.athletes_activity_error_nothing_to_see_for_current_filter
                }
            }.toMutableStateList()
        } ?: allAthletes.toMutableStateList()
    }

    fun deleteRestoreAthlete(id: Int) {
        // The lookup uses the visible list, so only an athlete shown under the current filter and
        // tab can change; otherwise only the log line runs.
        athletes.value?.singleOrNull { it.id == id }?.also { athlete ->
            Log.d(TAG, "deleteRestoreAthlete($id), current archived state is ${!athlete.active}")
            mutableLoading().value = true
            CoroutineScope(Dispatchers.IO).launch {
                // An inactive athlete is restored and an active one deleted. Each exception type
                // is logged, reported as a message and mapped to a status, so the when below still
                // runs.
                val resultStatus = try {
                    if (!athlete.active)
                        restoreAthleteUseCase(id)
                    else
                        deleteAthleteUseCase(id)
                } catch (ex: ApiException) {
                    Log.e(TAG, "Wrong data!", ex)
                    mutableErrorMessage().postValue(R.string.athletes_activity_error_wrong_data)
                    AthleteStatus.ERROR_UNKNOWN
                } catch (ex: IOException) {
                    Log.e(TAG, "Can't connect to server!", ex)
                    mutableErrorMessage().postValue(R.string.athletes_activity_error_network)
                    AthleteStatus.ERROR_NETWORK
                } catch (ex: Exception) {
                    Log.e(TAG, "Unknown error!", ex)
                    mutableErrorMessage().postValue(R.string.error_api_unknown)
                    AthleteStatus.ERROR_UNKNOWN
                }

                // Each status maps to a string resource id, which is posted as the message before
                // the loading flag is cleared.
                when (resultStatus) {
                    AthleteStatus.SUCCESS -> {
                        // LiveData.setValue must run on the main thread, so the list swap and the
                        // refilter both run there.
                        withContext(Dispatchers.Main) {
                            allAthletes.run {
                                val index = indexOf(athlete)
                                // The guard skips the swap when the entry is no longer in the full
                                // list, for example after a reload that lacks it.
                                if (index >= 0) {
                                    remove(athlete)
                                    add(
                                        index, athlete.copy(active = !athlete.active)
                                    )
                                }
                            }
                            applyFilter(filterText)
                        }
                        // athlete is the value captured before the change, so an inactive one
                        // means a restore just succeeded.
                        if (!athlete.active) R.string.athletes_activity_archive_athlete_restore_success else
                            R.string.athletes_activity_archive_athlete_success
                    }
                    AthleteStatus.ERROR_NETWORK -> R.string.athletes_activity_error_network
                    AthleteStatus.ERROR_INSUFFICIENT_DATA -> R.string.error_insufficient_data
                    AthleteStatus.ERROR_INSUFFICIENT_RIGHTS -> R.string.error_insufficient_rights
                    AthleteStatus.ERROR_NOT_FOUND -> R.string.error_not_found
                    AthleteStatus.ERROR_PARTICIPANT_ASSIGNED_TO_EVENT -> R.string.error_participant_assigned_to_event
                    AthleteStatus.FAIL -> R.string.error_api_unknown
                    else -> R.string.athletes_activity_error_api_unknown
                }.also {
                    mutableErrorMessage().postValue(it)
                }.also {
                    mutableLoading().postValue(false)
                }

            }
        } ?: Log.wtf(TAG, "can't change archive state: current athlete is not found!")
    }

    fun fetchAthletes() {
        Log.d(TAG, "fetchAthletes()")
        mutableLoading().value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // On failure allAthletes keeps its old contents, and the applyFilter call below
                // rebuilds the visible list from them.
                allAthletes = getAthletesUseCase().toMutableList()
                athletes.postValue(allAthletes.toMutableStateList())
            } catch (ex: ApiException) {
                Log.e(TAG, "Wrong data!", ex)
                mutableErrorMessage().postValue(R.string.athletes_activity_error_wrong_data)
            } catch (ex: IOException) {
                Log.e(TAG, "Can't connect to server!", ex)
                mutableErrorMessage().postValue(R.string.athletes_activity_error_network)
            } catch (ex: Exception) {
                Log.e(TAG, "Unknown error!", ex)
                mutableErrorMessage().postValue(R.string.error_api_unknown)
            }
            // Runs after both success and failure, on the main thread because applyFilter and the
            // loading flag use setValue.
            withContext(Dispatchers.Main) {
                applyFilter(filterText)
                mutableLoading().value = false
            }
        }
    }

    companion object {
        private const val TAG = "AthletesActivity"
    }
}
