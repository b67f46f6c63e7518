package participants

import app.domain.participants.ParticipantsRepository
import errors.ApiException
import javax.inject.Inject
import app.data.participants.toParticipants
import participant.CoachDetails

class ParticipantsRepositoryImpl @Inject constructor(
    private val participantsApi: ParticipantsApi,
    private val userToken: () -> String?
) : ParticipantsRepository {

    override suspend fun getParticipantsByTournamentAndCoach(tournamentId: String, coachId: String): List<CoachDetails> {
        // execute() blocks the calling thread; being a suspend function does not move the call off
        // it.
        val usersPage = participantsApi.getParticipantsByTournamentAndCoach(userToken.invoke(), tournamentId, coachId)?.execute()?.body()
        // ApiException is thrown when there is no body, which Retrofit also gives for non-2xx
        // responses.
        return (usersPage ?: throw ApiException()).toParticipants()
    }

    override suspend fun getParticipantsByTournament(tournamentId: String): List<CoachDetails> {
        // Requested without a user token and without a coach filter
        val usersPage = participantsApi.getParticipantsByTournamentAndCoach(null, tournamentId, null)?.execute()?.body()
        return (usersPage ?: throw ApiException()).toParticipants()
    }

}
