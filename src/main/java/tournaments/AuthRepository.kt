/*
 * Contract for listing a tournament's coach candidates and toggling one coach's participation,
 * which returns the server's message.
 */
package tournaments

import coaches.Coach

/** The master's view of a tournament's coach candidates. */
interface AuthRepository {
    suspend fun toggleParticipationStatus(tournamentId: String, coachId: String): CategoryEntity

    suspend fun getParticipationCandidates(tournamentId: String): List<Coach>
}
