/*
 * Applies a finished tournament deletion to TournamentsViewModel: loading is switched off first on
 * both branches, then a success drops the deleted id from both lists and an error becomes a string
 * resource id stored in errorMessage.
 */
package md.netinfo.adminapp.view.activities.master.tournaments

import android.util.Log
import result.Result
import domain.core.event.DeleteError
import domain.core.event.Event2
import md.netinfo.adminapp.R

/**
 * Both matchers use exact string equality on event.id, so every entry with that id is dropped,
 * duplicates included.
 */
private fun matchesTournamentId(id: String, event: Event2): Boolean = event.id == id

private fun matchesTournamentIdInSecondList(id: String, event: Event2): Boolean = event.id == id

fun removeTournamentResult(viewModel: TournamentsViewModel, result: Result<Nothing, DeleteError>, tournamentId: String) {
    viewModel.isLoading.value = false
    when (result) {
        is Result.Success -> {
            Log.d("MasterTournaments", "removeTournament: success")
            // Entries with this id are removed from both lists, which are set again so their
            // observers see the change; a null list stays null.
            viewModel.tournaments.value = viewModel.tournaments.value?.filterNot { matchesTournamentId(tournamentId, it) }?.toMutableList()
            viewModel.secondTournaments.value = viewModel.secondTournaments.value?.filterNot { matchesTournamentIdInSecondList(tournamentId, it) }?.toMutableList()
        }
        is Result.Error -> {
            Log.d("MasterTournaments", "removeTournament: error")
            val error = result.data
            val message =
                when (error) {
                    // Only INSUFFICIENT_RIGHTS gets its own text; DELETION_FAILED and any other
                    // value share the failed-deletion message.
                    DeleteError.INSUFFICIENT_RIGHTS -> R.string.insufficient_rights
                    DeleteError.DELETION_FAILED -> R.string.failed_deletion
                    else -> R.string.failed_deletion
                }
            viewModel.errorMessage.value = message
        }
    }
}
