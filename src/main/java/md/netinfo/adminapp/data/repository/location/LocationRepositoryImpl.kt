/*
 * Adapts the region lookup to LocationRepository, mapping the reply with toRegions.
 */
package md.netinfo.adminapp.data.repository.location

import android.content.Context
import country.Region
import country.api.LocationRepository
import errors.ApiException

/** Reads the regions through execute(), so it blocks the calling thread; no body throws ApiException. */
class LocationRepositoryImpl(
    private val locationApi: LocationApi,
    context: Context
) : LocationRepository {
    /**
     * A non-2xx status also leaves the body null and throws ApiException; a network failure throws
     * execute's IOException.
     */
    override suspend fun getRegions(countryId: String): List<Region> =
        locationApi.getRegions(countryId).execute().body()?.toRegions() ?: throw ApiException()
}
