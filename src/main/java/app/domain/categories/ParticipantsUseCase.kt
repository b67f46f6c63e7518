package app.domain.categories

import app.domain.participants.ParticipantsRepository
import participant.CoachDetails

/** The participants use case the coach's participants view model is given, over the participants repository. */
class ParticipantsUseCase(private val repository: ParticipantsRepository) {
    /** The participants the coach entered into the tournament. */
    suspend fun getParticipants(tournamentId: String, coachId: String): List<CoachDetails> =
        repository.getParticipantsByTournamentAndCoach(tournamentId, coachId)
}
