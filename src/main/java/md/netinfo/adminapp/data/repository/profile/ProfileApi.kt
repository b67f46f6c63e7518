/*
 * Declares the three profile calls; each takes the API-TOKEN header and returns an unexecuted Call
 * that the caller must run.
 */
package md.netinfo.adminapp.data.repository.profile

import md.netinfo.adminapp.data.model.ApiResponse
import md.netinfo.adminapp.data.model.BaseResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/** The logged-in user's profile: read, save (multipart text parts) and password change. */
interface ProfileApi {
    /**
     * The reply is a list even though only one user_id is asked for.
     */
    @GET("/mobile_api/get_users")
    fun getProfile(@Header("API-TOKEN") token: String?, @Query("user_id") id: String): Call<List<ProfileDto>>

    /**
     * Parameter names differ from part names: name is sent as first_name, surname as last_name and
     * country as country_id. Null parts are left out, so only non-null fields are sent, and
     * picture travels as text rather than a file.
     */
    @Multipart
    @POST("/mobile_api/update_user")
    fun updateProfile(
        @Header("API-TOKEN") token: String?,
        @Part("patronymic") patronymic: String?,
        @Part("language") language: String?,
        @Part("email") email: String?,
        @Part("email2") email2: String?,
        @Part("website") website: String?,
        @Part("passport") passport: String?,
        @Part("first_name") name: String?,
        @Part("duty") duty: String?,
        @Part("phone") phone: String?,
        @Part("organization") organization: String?,
        @Part("picture") picture: String?,
        @Part("gender") gender: String?,
        @Part("last_name") surname: String?,
        @Part("citizenship") citizenship: String?,
        @Part("change_info") changeInfo: String?,
        @Part("birthday") birthday: String?,
        @Part("club") club: String?,
        @Part("city") city: String?,
        @Part("country_id") country: String?
    ): Call<BaseResponse>

    /**
     * A URL-encoded form; all four fields are non-null, so each one is sent, and the user id goes
     * in the body rather than the query.
     */
    @FormUrlEncoded
    @POST("/mobile_api/change_password")
    fun changePassword(
        @Header("API-TOKEN") token: String?,
        @Field("id") id: String,
        @Field("old_password") oldPassword: String,
        @Field("new_password") newPassword: String,
        @Field("verify_new_password") verifyNewPassword: String
    ): Call<ApiResponse>
}
