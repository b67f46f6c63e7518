package md.netinfo.adminapp.view.activities.master.tournaments

import android.util.Log
import result.Result
import event.ErrorType
import domain.core.event.Event2
import md.netinfo.adminapp.R

private fun matchesTournamentId(id: String, event: Event2): Boolean = event.id == id

private fun matchesTournamentIdInSecondList(id: String, event: Event2): Boolean = event.id == id

fun removeTournamentResult(viewModel: TournamentsViewModel, result: Result<Int>, tournamentId: String) {
    // Loading is switched off before branching, so the indicator clears on both success and error.
    viewModel.isLoading.value = false
    when (result) {
        is Result.Success -> {
            Log.d("MasterTournaments", "removeTournament: success")
            // Entries with this id are removed from both lists; a null list or an id that is
            // absent leaves it unchanged.
            viewModel.tournaments.value?.removeAll { matchesTournamentId(tournamentId, it) }
            viewModel.secondTournaments.value?.removeAll { matchesTournamentIdInSecondList(tournamentId, it) }
        }
        is Result.Error -> {
            Log.d("MasterTournaments", "removeTournament: error")
            val error = result.data
            val message =
                when (error) {
                    // Only insufficient rights gets its own text; every other error type shows the
                    // failed-deletion message.
                    ErrorType.INSUFFICIENT_RIGHTS -> R.string.insufficient_rights
                    ErrorType.DELETION_FAILED -> R.string.failed_deletion
                    else -> R.string.failed_deletion
                }
            viewModel.errorMessage.value = message
        }
    }
}
