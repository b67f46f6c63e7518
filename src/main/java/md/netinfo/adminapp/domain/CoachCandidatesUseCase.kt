/*
 * Passes coach-candidate requests for a tournament straight to AuthRepository: one call lists the
 * candidate coaches, the other flips one coach's participation and returns the repository's
 * resulting entity.
 */
package md.netinfo.adminapp.domain

import coaches.Coach
import tournaments.AuthRepository
import tournaments.CategoryEntity

/** The coach candidates of a tournament and the master's approval switch. */
class CoachCandidatesUseCase(private val repository: AuthRepository) {
    suspend fun getCoachCandidates(tournamentId: String): List<Coach> = repository.getParticipationCandidates(tournamentId)

    suspend fun toggleParticipation(tournamentId: String, coachId: String): CategoryEntity =
        repository.toggleParticipationStatus(tournamentId, coachId)
}
