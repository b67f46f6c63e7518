/*
 * Declares the Retrofit calls a coach uses to list, add, edit, remove and restore athletes. Each
 * call returns an unstarted Call and sends the API-TOKEN header from its authorization argument.
 * Create and update share most part names, but only update sends athlete_id, which picks the
 * athlete to change.
 */
package athlete

import md.netinfo.adminapp.data.model.BaseResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The coach's athletes. Create and update are multipart forms with an optional picture part;
 * delete and restore send {"id":N} as the body. Only the reply code of those is read.
 */
interface AthletesApi {
    /**
     * The reply wraps the list in AthleteListResponse, whose list and entries may both be null.
     */
    @GET("/mobile_api/get_athletes")
    fun getAthletes(@Header("API-TOKEN") authorization: String?): Call<AthleteListResponse>

    /**
     * Retrofit omits null parts, so a missing picture or empty field is not sent at all. The
     * picture part carries its own name and file name.
     */
    @Multipart
    @POST("/mobile_api/new_athlete")
    fun createAthlete(
        @Header("API-TOKEN") authorization: String?,
        @Part athletePictureFile: MultipartBody.Part?,
        @Part("last_name") athleteLastName: String?,
        @Part("first_name") firstName: String?,
        @Part("patronymic") patronymic: String?,
        @Part("phone") athletePhone: String?,
        @Part("email") athleteEmail: String?,
        @Part("birth_date") birthDate: String?,
        @Part("country") athleteCountry: String?,
        @Part("city") athleteCity: String?,
        @Part("height") athleteHeight: String?,
        @Part("nationality") athleteNationality: String?,
        @Part("passport") passportSeries: String?,
        @Part("club") athleteClub: String?,
        @Part("belt") athleteBelt: String?,
        @Part("weight") athleteWeight: String?,
        @Part("notes") athleteMisc: String?,
        @Part("coach_id") coachId: String?,
        @Part("weight_category") athleteWeightCategory: String?,
        @Part("medical_notes") athleteMedicalMisc: String?
    ): Call<BaseResponse>

    /**
     * Here the picture part sits between nationality and passport, unlike in create; this changes
     * only its place in the body.
     */
    @Multipart
    @POST("/mobile_api/update_athlete")
    fun updateAthlete(
        @Header("API-TOKEN") authorization: String?,
        @Part("athlete_id") athleteId: String?,
        @Part("last_name") athleteLastName: String?,
        @Part("first_name") athleteName: String?,
        @Part("patronymic") athletePatronymic: String?,
        @Part("phone") athletePhone: String?,
        @Part("email") athleteEmail: String?,
        @Part("birth_date") athleteBirthDate: String?,
        @Part("country") athleteCountry: String?,
        @Part("city") athleteCity: String?,
        @Part("height") athleteHeight: String?,
        @Part("nationality") athleteNationality: String?,
        @Part athletePicture: MultipartBody.Part?,
        @Part("passport") athletePassport: String?,
        @Part("club") athleteClub: String?,
        @Part("belt") athleteBelt: String?,
        @Part("weight") athleteWeight: String?,
        @Part("notes") athleteMisc: String?,
        @Part("coach_id") coachId: String?,
        @Part("weight_category") athleteWeightCategory: String?,
        @Part("medical_notes") athleteMedicalMisc: String?
    ): Call<BaseResponse>

    /**
     * The id goes as a String body, not as a part, so this call is not multipart.
     */
    @POST("/mobile_api/delete_athlete")
    fun deleteAthlete(@Header("API-TOKEN") authorization: String?, @Body athleteId: String): Call<BaseResponse>

    /**
     * Uses the same body form as delete.
     */
    @POST("/mobile_api/restore_athlete")
    fun restoreAthlete(@Header("API-TOKEN") authorization: String?, @Body athleteId: String): Call<BaseResponse>
}
