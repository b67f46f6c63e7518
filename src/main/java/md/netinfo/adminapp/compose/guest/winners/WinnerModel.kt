/*
 * Loads a tournament's winners off the main thread, turns each category into a card with numbered
 * places, and posts a search-filtered copy to the screen. loadWinners stores the full converted
 * list in allWinners, and setSearchString stores the text. Both end in filterAndPost, which
 * derives winners and emptyMessageId from those two, so a search typed before the data arrives
 * still applies when it lands.
 */
package md.netinfo.adminapp.compose.guest.winners

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import helpers.parseDateOrNow
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import md.netinfo.adminapp.R
import md.netinfo.adminapp.data.utils.DateFormats
import tournament.api.CategoryWinner
import tournament.api.WinnerSource

/** A category card of the winners tab: its name and its winners in place order. */
data class WinnersCategory(val title: String, val entries: List<WinnerEntry>)

/** One winner of a category: place ("1" first), full name, date (null: none given) and team. */
data class WinnerEntry(val place: String, val name: String, val date: Date?, val team: String)

/**
 * The guest winners tab: a tournament's winners by category (get_winners), searched by category,
 * name or team.
 */
@HiltViewModel
class WinnerModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val winnerSource: WinnerSource
) : ViewModel() {
    /**
     * Unfiltered cards from the last successful load; a failed load leaves the previous ones in
     * place.
     */
    private var allWinners: List<WinnersCategory> = emptyList()
    private val mutableWinners = MutableLiveData<List<WinnersCategory>>(emptyList())
    val winners: LiveData<List<WinnersCategory>> = mutableWinners
    private val mutableProgress = MutableLiveData(false)
    val isProgress: LiveData<Boolean> = mutableProgress
    private val mutableSearchString = MutableLiveData<String?>(null)
    val searchString: LiveData<String?> = mutableSearchString
    private val mutableMessageId = MutableLiveData<Int?>(null)
    /** A snackbar message for a failed load. */
    val messageId: LiveData<Int?> = mutableMessageId
    private val mutableEmptyMessageId = MutableLiveData<Int?>(null)
    /** Shown instead of the list: no winners at all, or none matching the search. */
    val emptyMessageId: LiveData<Int?> = mutableEmptyMessageId

    fun loadWinners(tournamentId: String) {
        mutableProgress.value = true
        mutableMessageId.value = null
        // viewModelScope runs on the main thread, so the LiveData writes below can set value
        // directly; only the fetch moves to IO.
        viewModelScope.launch {
            try {
                // A tournamentId that is not a number throws inside this block and ends in the
                // generic API error, not the network one.
                val winners = withContext(Dispatchers.IO) { winnerSource.getWinners(tournamentId.toInt()) }
                allWinners = winners.map { it.toWinnersCategory() }
                filterAndPost()
            } catch (e: IOException) {
                Log.e(TAG, "loadWinners($tournamentId)", e)
                mutableMessageId.value = R.string.service_net_error
            } catch (e: Exception) {
                Log.e(TAG, "loadWinners($tournamentId)", e)
                mutableMessageId.value = R.string.service_api_error
            }
            mutableProgress.value = false
        }
    }

    fun setSearchString(text: String) {
        mutableSearchString.value = text
        filterAndPost()
    }

    private fun filterAndPost() {
        // With no search yet this is empty text, which every string contains, so all categories
        // pass.
        val search = mutableSearchString.value.orEmpty()
        // A category is kept whole when its title or any one entry matches; entries are not
        // narrowed, so searching a team shows each full podium it appears in.
        mutableWinners.value = allWinners.filter { category ->
            category.title.contains(search, ignoreCase = true) || category.entries.any {
                it.name.contains(search, ignoreCase = true) || it.team.contains(search, ignoreCase = true)
            }
        }
        mutableEmptyMessageId.value = when {
            // Checked first, so an empty tournament shows the no-winners text even while a search
            // is set.
            allWinners.isEmpty() -> R.string.list_empty_error
            mutableWinners.value.isNullOrEmpty() -> R.string.no_search_result
            else -> null
        }
    }

    /**
     * Places follow the server's order, so the first winner in the list gets "1" and the third
     * "3". Blank name parts are dropped before joining, so "Ana" with a blank last name gives
     * "Ana". An empty date string becomes null, and any other text goes to parseDateOrNow with the
     * yyyy-MM-dd pattern.
     */
    private fun CategoryWinner.toWinnersCategory() = WinnersCategory(
        title = name,
        entries = winners.mapIndexed { index, winner ->
            WinnerEntry(
                place = (index + 1).toString(),
                name = listOf(winner.firstName, winner.lastName).filter { it.isNotBlank() }.joinToString(" "),
                date = winner.date.takeIf { it.isNotEmpty() }?.parseDateOrNow(DateFormats.dateFormat()),
                team = winner.teamName
            )
        }
    )

    companion object {
        private const val TAG = "GuestWinners"
    }
}
