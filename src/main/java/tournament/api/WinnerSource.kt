/*
 * Fetches winners by tournament id and turns a null repository answer into an empty list.
 */
package tournament.api

/** The winners use case the guest winners view model is given, over the winners repository. */
class WinnerSource(private val repository: GuestWinnerRepository) {
    suspend fun getWinners(tournamentId: Int): List<CategoryWinner> = repository.getWinners(tournamentId).orEmpty()
}
