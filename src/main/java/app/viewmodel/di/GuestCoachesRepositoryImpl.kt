/*
 * Turns the guest coach rows into Coach objects with groupCoachParticipants.
 */
package app.viewmodel.di

import coaches.GuestCoachesRepository
import domain.Coach
import errors.ApiException

/** Reads the coaches through execute(), so it blocks the calling thread; no body throws ApiException. */
class GuestCoachesRepositoryImpl(private val guestCoachesApi: GuestCoachesApi) : GuestCoachesRepository {
    /**
     * A non-2xx reply has a null body, so it ends in ApiException as well.
     */
    override suspend fun getCoaches(tournamentId: Int): List<Coach> =
        guestCoachesApi.getCoaches(tournamentId).execute().body()?.groupCoachParticipants() ?: throw ApiException()
}
