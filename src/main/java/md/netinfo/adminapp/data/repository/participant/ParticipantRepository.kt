/*
 * Declares the multipart participant update that ParticipantService is built on.
 */
package md.netinfo.adminapp.data.repository.participant

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** Saves a participant edited by an admin, with an optional new photo part; the reply is text. */
interface ParticipantRepository {
    /**
     * Retrofit leaves out any part whose value is null, so a null field is not sent at all. The
     * photo part carries its own form name. Because NetworkModule registers the Scalars converter
     * first, text parts go as plain text and the reply arrives as a raw String.
     */
    @Multipart
    @POST("/mobile_api/update_participant")
    fun updateParticipant(
        @Header("API-TOKEN") token: String?,
        @Part("tournament_id") tournamentId: String?,
        @Part("participant_id") participantId: String?,
        @Part photo: MultipartBody.Part?,
        @Part("club") club: String?,
        @Part("coach_id") coachId: String?,
        @Part("first_name") firstName: String?,
        @Part("last_name") lastName: String?,
        @Part("birthday") birthday: String?,
        @Part("country_id") countryId: String?,
        @Part("weight") weight: String?,
        @Part("gender") gender: String?,
        @Part("age") age: String?,
        @Part("region") region: String?,
        @Part("city") city: String?,
        @Part("qdan_id") qdanId: String?,
        @Part("iko") iko: String?,
        @Part("history") history: String?
    ): Call<String>
}
