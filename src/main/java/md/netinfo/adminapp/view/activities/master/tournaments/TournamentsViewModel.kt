/*
 * Loads all events from the repository and splits them into those the session user created and all
 * the others. The two lists are exposed with an empty flag each and a shared loading flag. refresh
 * and onTournamentPicked both run a full reload, while updateEvent patches both lists in memory
 * instead. The repository calls run on IO inside viewModelScope, and their results are written on
 * the main thread.
 */
package md.netinfo.adminapp.view.activities.master.tournaments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import domain.core.event.Event2
import domain.core.event.EventRepository
import domain.core.event.UserSession
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import md.netinfo.adminapp.R

/**
 * The master's tournaments, shared by MasterTournamentsActivity and both of its tabs: the events the
 * user created ("my") and the other events the server lists for the user ("registered").
 */
class TournamentsViewModel @Inject constructor(
    private val repository: EventRepository,
    private val session: UserSession
) : ViewModel() {

    val isLoading = MutableLiveData(false)
    /**
     * Both lists stay unset until the first load, so the empty flags derived from them emit
     * nothing before then.
     */
    val tournaments = MutableLiveData<MutableList<Event2>>()
    val secondTournaments = MutableLiveData<MutableList<Event2>>()
    val errorMessage = MutableLiveData<Int?>()

    val progress: LiveData<Boolean>
        get() = isLoading

    val myTournaments: LiveData<MutableList<Event2>>
        get() = tournaments

    val registeredTournaments: LiveData<MutableList<Event2>>
        get() = secondTournaments

    val noMyTournaments: LiveData<Boolean> = tournaments.map { it.isEmpty() }

    val noRegisteredTournaments: LiveData<Boolean> = secondTournaments.map { it.isEmpty() }

    fun loadTournaments() {
        isLoading.value = true
        viewModelScope.launch {
            try {
                val events = withContext(Dispatchers.IO) { repository.getEvents() }
                // An event with no creator always goes to the other list, even when the session's
                // userId is null too.
                val (own, others) = events.partition { it.createdBy != null && it.createdBy == session.userId }
                tournaments.value = own.toMutableList()
                secondTournaments.value = others.toMutableList()
            } catch (e: Exception) {
                // On failure both lists keep their previous content.
                errorMessage.value = R.string.failed_loading
            }
            isLoading.value = false
        }
    }

    fun refresh() = loadTournaments()

    /** A tournament created in the event editor: the lists are loaded again, with its server id. */
    fun onTournamentPicked(event: Event2) = loadTournaments()

    fun deleteTournament(id: String) {
        isLoading.value = true
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { repository.deleteEvent(id) }
                // The outcome goes to removeTournamentResult together with the id; this method
                // clears the loading flag only when the call throws.
                removeTournamentResult(this@TournamentsViewModel, result, id)
            } catch (e: Exception) {
                isLoading.value = false
                errorMessage.value = R.string.failed_deletion
            }
        }
    }

    /** An event edited on its details screen replaces the one with the same id in both lists. */
    fun updateEvent(event: Event2) {
        // Events with other ids stay as they are; an unknown id changes nothing, and a list not
        // loaded yet stays null.
        tournaments.value = tournaments.value?.map { if (it.id == event.id) event else it }?.toMutableList()
        secondTournaments.value = secondTournaments.value?.map { if (it.id == event.id) event else it }?.toMutableList()
    }
}
