/*
 * Declares a single Retrofit read of a tournament's coach rows that sends no token; the Call runs
 * only when executed.
 */
package app.viewmodel.di

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/** The coaches of a tournament for guests: one row per coach and participant category; no token. */
interface GuestCoachesApi {
    @GET("/mobile_api/get_guest_coaches/{tournament_id}")
    fun getCoaches(@Path("tournament_id") tournamentId: Int): Call<List<CoachParticipantDto?>>
}
