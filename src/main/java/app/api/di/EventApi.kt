/*
 * Declares the Retrofit calls for an organizer's events: two multipart saves, a delete and a list
 * read. Every method returns an unstarted Call, so nothing goes over the network until the caller
 * executes or enqueues it. Each call sends the API-TOKEN header from its token argument. Create
 * and update share one part layout, so data gathered for one fits the other; they differ only in
 * path, and update relies on the id part to pick the event. All paths begin with a slash, so
 * Retrofit resolves them from the root of the base URL's host rather than under any base path.
 */
package app.api.di

import md.netinfo.adminapp.data.model.BaseResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Events (tournaments) of the organizer: create and update are multipart forms with "1"/"0"
 * flags and an optional image part; only the reply code is read.
 */
interface EventApi {
    /**
     * Retrofit leaves out any part whose value is null, so unset form fields are absent from the
     * body rather than sent empty, and a null token drops the API-TOKEN header. The image part has
     * no name in its annotation because a MultipartBody.Part carries its own name and file name,
     * which the caller sets when it builds the part. teamSize and ageLimit are the only numeric
     * parts; every other value, flags included, is passed as a String.
     */
    @Multipart
    @POST("/mobile_api/new_tournament")
    fun createEvent(
        @Header("API-TOKEN") token: String?,
        @Part("id") id: String?,
        @Part("name") name: String?,
        @Part("type") type: String?,
        @Part("location") location: String?,
        @Part("start_date") startDate: String?,
        @Part("start_time") startTime: String?,
        @Part("end_date") endDate: String?,
        @Part("end_time") endTime: String?,
        @Part("subtitle") subtitle: String?,
        @Part("short_name") shortName: String?,
        @Part("organizer") organizer: String?,
        @Part image: MultipartBody.Part?,
        @Part("is_free") isFree: String?,
        @Part("is_public") isPublic: String?,
        @Part("is_promoted") isPromoted: String?,
        @Part("is_verified") isVerified: String?,
        @Part("min_participants") minParticipants: String?,
        @Part("max_participants") maxParticipants: String?,
        @Part("is_active") isActive: String?,
        @Part("team_size") teamSize: Int?,
        @Part("is_live") isLive: String?,
        @Part("age_limit") ageLimit: Int?,
        @Part("contact_email") contactEmail: String?,
        @Part("contact_phone") contactPhone: String?,
        @Part("venue") venue: String?,
        @Part("registration_end_date") registrationEndDate: String?,
        @Part("registration_info") registrationInfo: String?,
        @Part("address") address: String?,
        @Part("city") city: String?,
        @Part("gender_limit") genderLimit: String?,
        @Part("created_by") createdBy: String?,
        @Part("updated_by") updatedBy: String?,
        @Part("is_sponsored") isSponsored: String?,
        @Part("publish_date") publishDate: String?,
        @Part("category") category: String?,
        @Part("currency") currency: String?,
        @Part("status") status: String?,
        @Part("registration_start_date") registrationStartDate: String?,
        @Part("is_hidden") isHidden: String?,
        @Part("is_ranked") isRanked: String?,
        @Part("is_certified") isCertified: String?,
        @Part("is_online_only") isOnlineOnly: String?,
        @Part("is_recurring") isRecurring: String?,
        @Part("is_locked") isLocked: String?,
        @Part("is_pinned") isPinned: String?,
        @Part("is_draft") isDraft: String?,
        @Part("is_paid") isPaid: String?,
        @Part("is_private") isPrivate: String?,
        @Part("is_waitlist") isWaitlist: String?,
        @Part("has_seats") hasSeats: String?,
        @Part("is_cancelled") isCancelled: String?,
        @Part("description") description: String?
    ): Call<BaseResponse>

    /** Same parts as createEvent; "id" names the event to update. */
    @Multipart
    @POST("/mobile_api/update_tournament")
    fun updateEvent(
        @Header("API-TOKEN") token: String?,
        @Part("id") id: String?,
        @Part("name") name: String?,
        @Part("type") type: String?,
        @Part("location") location: String?,
        @Part("start_date") startDate: String?,
        @Part("start_time") startTime: String?,
        @Part("end_date") endDate: String?,
        @Part("end_time") endTime: String?,
        @Part("subtitle") subtitle: String?,
        @Part("short_name") shortName: String?,
        @Part("organizer") organizer: String?,
        @Part image: MultipartBody.Part?,
        @Part("is_free") isFree: String?,
        @Part("is_public") isPublic: String?,
        @Part("is_promoted") isPromoted: String?,
        @Part("is_verified") isVerified: String?,
        @Part("min_participants") minParticipants: String?,
        @Part("max_participants") maxParticipants: String?,
        @Part("is_active") isActive: String?,
        @Part("team_size") teamSize: Int?,
        @Part("is_live") isLive: String?,
        @Part("age_limit") ageLimit: Int?,
        @Part("contact_email") contactEmail: String?,
        @Part("contact_phone") contactPhone: String?,
        @Part("venue") venue: String?,
        @Part("registration_end_date") registrationEndDate: String?,
        @Part("registration_info") registrationInfo: String?,
        @Part("address") address: String?,
        @Part("city") city: String?,
        @Part("gender_limit") genderLimit: String?,
        @Part("created_by") createdBy: String?,
        @Part("updated_by") updatedBy: String?,
        @Part("is_sponsored") isSponsored: String?,
        @Part("publish_date") publishDate: String?,
        @Part("category") category: String?,
        @Part("currency") currency: String?,
        @Part("status") status: String?,
        @Part("registration_start_date") registrationStartDate: String?,
        @Part("is_hidden") isHidden: String?,
        @Part("is_ranked") isRanked: String?,
        @Part("is_certified") isCertified: String?,
        @Part("is_online_only") isOnlineOnly: String?,
        @Part("is_recurring") isRecurring: String?,
        @Part("is_locked") isLocked: String?,
        @Part("is_pinned") isPinned: String?,
        @Part("is_draft") isDraft: String?,
        @Part("is_paid") isPaid: String?,
        @Part("is_private") isPrivate: String?,
        @Part("is_waitlist") isWaitlist: String?,
        @Part("has_seats") hasSeats: String?,
        @Part("is_cancelled") isCancelled: String?,
        @Part("description") description: String?
    ): Call<BaseResponse>

    /**
     * Deletion is a GET with the event id in the path. Retrofit URL-encodes the id, and because
     * the parameter is non-null, Kotlin rejects a null before the call is built. Only the
     * BaseResponse reply tells whether it worked.
     */
    @GET("/mobile_api/delete_tournament/{id}")
    fun deleteEvent(@Header("API-TOKEN") token: String?, @Path("id") id: String): Call<BaseResponse>

    /**
     * The body is the list of TournamentItem itself, with no wrapper object. This differs from the
     * athletes read, which wraps its list in AthleteListResponse.
     */
    @GET("/mobile_api/get_tournaments")
    fun getEvents(@Header("API-TOKEN") token: String?): Call<List<TournamentItem>>
}
