/*
 * Turns the guest winner reply into CategoryWinner lists with toCategoryWinners.
 */
package app.winners

import errors.ApiException
import tournament.api.CategoryWinner
import tournament.api.GuestWinnerRepository

/** Reads the winners through execute(), so it blocks the calling thread; no body throws ApiException. */
class GuestWinnerRepositoryImpl(private val guestWinnersApi: GuestWinnersApi) : GuestWinnerRepository {
    /**
     * A non-2xx reply leaves body() null and so also throws ApiException; a network failure throws
     * IOException.
     */
    override suspend fun getWinners(tournamentId: Int): List<CategoryWinner> =
        guestWinnersApi.getWinners(tournamentId).execute().body()?.toCategoryWinners() ?: throw ApiException()
}
