/*
 * Implements AuthRepository's tournament participation calls on top of MobileApi. Each method
 * reads the current token from userToken, runs the call with execute(), and maps the response body
 * to a domain value. A missing body raises an exception instead of returning null.
 */
package app.inject

import dto.mapper.toCoachCandidates
import errors.ApiException
import javax.inject.Inject
import network.api.MobileApi
import tournaments.AuthRepository
import tournaments.CategoryEntity
import coaches.Coach

/**
 * userToken is invoked on every request, so a changed token takes effect on the next call without
 * rebuilding the repository.
 */
class TournamentRepositoryImpl @Inject constructor(
    private val apiInterface: MobileApi,
    private val userToken: () -> String?
) : AuthRepository {

    /**
     * The coach id is sent as coach_id. A missing body throws ApiException.
     */
    override suspend fun toggleParticipationStatus(
        tournamentId: String,
        coachId: String
    ): CategoryEntity {
        // The body goes through toStatusResponse, so the returned message is msg, or status when
        // msg is null.
        return apiInterface
            .toggleParticipationStatus(
                userToken(),
                tournamentId,
                coachId
            ).execute()
            .body()
            ?.toStatusResponse()
            ?: throw ApiException()
    }

    override suspend fun getParticipationCandidates(tournamentId: String): List<Coach> {
        // Unlike toggleParticipationStatus, a null body here raises a plain RuntimeException
        // rather than ApiException, so callers that catch only ApiException will not catch it.
        return apiInterface
            .getParticipationCandidates(
                userToken(),
                tournamentId
            ).execute()
            .body()
            ?.toCoachCandidates()
            ?: throw RuntimeException("data is null")
    }
}
