/*
 * Declares one Retrofit read whose list may hold null entries, which reach the mapper as they are.
 */
package app.winners

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/** The winners of a tournament by category, for guests; no token. */
interface GuestWinnersApi {
    @GET("/mobile_api/get_winners/{tournament_id}")
    fun getWinners(@Path("tournament_id") tournamentId: Int): Call<List<CategoryWinnerDto?>>
}
