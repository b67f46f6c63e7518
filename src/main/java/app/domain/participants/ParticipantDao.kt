/*
 * Passes a tournament id straight to the repository and returns its list unchanged, with no
 * filtering or caching.
 */
package app.domain.participants

import participant.CoachDetails

/** The participants of a tournament for the guest participants list. */
class ParticipantDao(private val repository: ParticipantsRepository) {
    suspend fun getParticipants(tournamentId: String): List<CoachDetails> = repository.getParticipantsByTournament(tournamentId)
}
