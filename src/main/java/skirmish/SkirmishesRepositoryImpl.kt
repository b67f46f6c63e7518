/*
 * Loads a tournament's skirmishes from the mobile API and runs the reply body through
 * flattenParticipants before returning it.
 */
package skirmish

import app.data.guest.flattenParticipants
import app.domain.skirmish.Skirmish
import errors.ApiException
import network.api.MobileApi

/** Reads the skirmishes through execute(), so it blocks the calling thread; no body throws ApiException. */
class SkirmishesRepositoryImpl(private val apiInterface: MobileApi) : SkirmishesRepository {
    /**
     * When flattenParticipants gives null, the caller gets an ApiException rather than an empty
     * list.
     */
    override suspend fun getSkirmishes(tournamentId: String): List<Skirmish> =
        apiInterface.getTournamentSkirmishesV2(tournamentId).execute().body().flattenParticipants() ?: throw ApiException()
}
