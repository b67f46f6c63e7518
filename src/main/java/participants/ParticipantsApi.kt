/*
 * A Retrofit interface that sends the token in the API-TOKEN header and the ids as query
 * parameters. Retrofit drops a null query value, so a null coachId sends only tournament_id.
 */
package participants

import md.netinfo.adminapp.data.model.ParticipantPage
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/** The participants of a tournament, of one coach when coach_id is given. */
interface ParticipantsApi {
    @GET("/mobile_api/get_participants_v2")
    fun getParticipantsByTournamentAndCoach(
        @Header("API-TOKEN") token: String?,
        @Query("tournament_id") tournamentId: String,
        @Query("coach_id") coachId: String?
    ): Call<ParticipantPage>
}
