/*
 * setCoach and setTournament must be called before loadData or refresh; with either one missing,
 * those calls return without doing anything. refresh fetches on the IO dispatcher and sets the
 * list and the refreshing flag from viewModelScope on the main thread, so observers get both
 * through LiveData. The view model outlives configuration changes, so loadData skips the fetch
 * once any list has been set.
 */
package md.netinfo.adminapp.compose.coach.participants

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.categories.ParticipantsUseCase
import coaches.Coach
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import participant.CoachDetails
import tournament.Tournament2

/** The participants one coach entered into one tournament, loaded once and on pull to refresh. */
@HiltViewModel
class ParticipantsOfCoachViewModel @Inject constructor(
    private val participantsUseCase: ParticipantsUseCase
) : ViewModel() {

    private var coach: Coach? = null

    var tournament: Tournament2? = null
        private set

    // No initial values: the screen counts as loading until the first load emits.
    private val mutableParticipants = MutableLiveData<List<CoachDetails>>()
    val participants: LiveData<List<CoachDetails>> = mutableParticipants

    private val mutableRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> = mutableRefreshing

    fun setCoach(coach: Coach) {
        this.coach = coach
    }

    fun setTournament(tournament: Tournament2) {
        this.tournament = tournament
    }

    fun hasRequiredData(): Boolean = coach != null && tournament != null

    /** Loads the list unless it is already loaded (the activity calls this on every onCreate). */
    fun loadData() {
        // An empty list from a failed load also counts as loaded, so only refresh tries again.
        if (mutableParticipants.value == null) refresh()
    }

    /** Reloads the list; a failed load shows an empty list. */
    fun refresh() {
        // A missing coach or tournament returns before isRefreshing is set, so no refresh
        // indicator is left on.
        val tournamentId = tournament?.id ?: return
        val coachId = coach?.id ?: return
        mutableRefreshing.value = true
        viewModelScope.launch {
            // viewModelScope runs on the main thread, where setting value is allowed. Only the
            // fetch itself moves to IO.
            mutableParticipants.value = try {
                withContext(Dispatchers.IO) { participantsUseCase.getParticipants(tournamentId, coachId) }
            } catch (e: Exception) {
                Log.e(TAG, "refresh()", e)
                emptyList()
            }
            mutableRefreshing.value = false
        }
    }

    companion object {
        private const val TAG = "ParticipantsOfCoachVM"
    }
}
