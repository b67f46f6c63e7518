/*
 * Declares two suspending reads that both return CoachDetails lists: one keyed by tournament, the
 * other by tournament and coach.
 */
package app.domain.participants

import participant.CoachDetails

/** The participants of a tournament, all of them or those of one coach. */
interface ParticipantsRepository {
    suspend fun getParticipantsByTournamentAndCoach(tournamentId: String, coachId: String): List<CoachDetails>

    suspend fun getParticipantsByTournament(tournamentId: String): List<CoachDetails>
}
