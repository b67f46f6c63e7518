/*
 * Loads the tatamis of one tournament for the guest tatamis tab. A tournament must be set first;
 * refresh or load then fetches on the IO dispatcher and maps each reply entry to a TaltelorInfo.
 * The refreshing flag and a snackbar string id are published as LiveData beside the list, and a
 * failure keeps the previous list.
 */
package md.netinfo.adminapp.compose.guest.tatamis

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import domain.TatamiCategory
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import md.netinfo.adminapp.R
import taltelor.TaltelorInfo
import taltelor.TatamisUseCase
import tournament.Tournament2

/**
 * The tatamis of the opened tournament (get_tatamis_categories): one row per tatami with its
 * colour, live link and what is on it.
 */
@HiltViewModel
class GuestTatamisViewModel @Inject constructor(
    private val tatamisUseCase: TatamisUseCase,
    @ApplicationContext private val context: Context
) : ViewModel() {
    /**
     * Only supplies the id for load. Setting a new tournament does not reload by itself.
     */
    private var tournament: Tournament2? = null
    private val mutableRefreshing = MutableLiveData(false)
    val isRefreshing: LiveData<Boolean> = mutableRefreshing
    private val mutableTatamisInfo = MutableLiveData<List<TaltelorInfo>>(emptyList())
    val tatamisInfo: LiveData<List<TaltelorInfo>> = mutableTatamisInfo
    private val mutableSnackMessage = MutableLiveData<Int?>(null)
    val snackMessage: LiveData<Int?> = mutableSnackMessage

    fun setTournament(tournament: Tournament2) {
        this.tournament = tournament
    }

    /** Same as [setTournament], for callers inside a coroutine. */
    fun select(tournament: Tournament2) = setTournament(tournament)

    /** Reloads the tatamis of the set tournament; nothing happens before one is set. */
    fun refresh() {
        // Launched in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch { load() }
    }

    /**
     * Switches to IO only for the request, but sets LiveData through value, so it must run on the
     * main thread, as viewModelScope's dispatcher does.
     */
    suspend fun load() {
        // Returns before the refreshing flag is touched, so with no tournament the spinner never
        // starts.
        val id = tournament?.id ?: return
        mutableRefreshing.value = true
        mutableSnackMessage.value = null
        try {
            val group = withContext(Dispatchers.IO) { tatamisUseCase.getTatamisCategories(id) }
            mutableTatamisInfo.value = group.toTaltelorInfos()
        } catch (e: IOException) {
            Log.e(TAG, "load($id)", e)
            mutableSnackMessage.value = R.string.service_net_error
        } catch (e: Exception) {
            Log.e(TAG, "load($id)", e)
            mutableSnackMessage.value = R.string.service_api_error
        }
        // Cleared after success or after a caught failure.
        mutableRefreshing.value = false
    }

    /** No app can open a tatami's live link. */
    fun showNoBrowser() {
        // Reuses the same snackbar LiveData as load errors, so a later refresh clears it.
        mutableSnackMessage.value = R.string.error_no_browser
    }

    /**
     * Each entry of the reply is one tatami: participantId its number, participantName its name,
     * status its colour theme, secInTaltelorList its live link, and coachName, city, time and
     * forDate the four facts shown under its icons.
     */
    private fun TatamiCategory.toTaltelorInfos(): List<TaltelorInfo> = secondInfoList.map { info ->
        TaltelorInfo(
            category = firstCategory,
            code = info.participantId,
            title = info.participantName,
            themeKey = info.status,
            link = info.secInTaltelorList,
            primaryText = info.coachName,
            secondaryText = info.city,
            tertiaryText = info.time,
            quaternaryText = info.forDate
        )
    }

    companion object {
        private const val TAG = "GuestTatamis"
    }
}
