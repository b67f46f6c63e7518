/*
 * Declares the region lookup; the reply list may hold null items, hence RegionDto?.
 */
package md.netinfo.adminapp.data.repository.location

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The regions of a country; no token. */
interface LocationApi {
    @GET("/mobile_api/get_regions")
    fun getRegions(@Query("country_id") countryId: String): Call<List<RegionDto?>>
}
