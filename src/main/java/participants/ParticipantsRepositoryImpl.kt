package participants

import app.domain.participants.CoachDetails
import app.domain.participants.ParticipantsRepository
import util.ApiException
import javax.inject.Inject
import app.data.participants.ParticipantUtil

class ParticipantsRepositoryImpl @Inject constructor(
    private val participantsApi: ParticipantsApi,
    private val userToken: () -> String?
) : ParticipantsRepository {

    override suspend fun getParticipantsByTournamentAndCoach(tournamentId: String, coachId: String): List<CoachDetails> {
        // execute() blocks the calling thread; being a suspend function does not move the call off
        // it.
        val usersPage = participantsApi.getParticipantsByTournamentAndCoach(userToken.invoke(), tournamentId, coachId)?.execute()?.body()
        // ApiException is thrown when there is no body, which Retrofit also gives for non-2xx
        // responses, or when toParticipants returns null.
        return ParticipantUtil.toParticipants(usersPage ?: throw ApiException())
            ?: throw ApiException()
    }

    override suspend fun getParticipantsByTournament(tournamentId: String): List<CoachDetails> {
        // Requested without a user token and without a coach filter
        val usersPage = participantsApi.getParticipantsByTournamentAndCoach(null, tournamentId, null)?.execute()?.body()
        return ParticipantUtil.toParticipants(usersPage ?: throw ApiException())
            ?: throw ApiException()
    }

}
