/*
 * Forwards a country id to LocationRepository and turns a null regions list into an empty one.
 */
package country.api

import country.Region

/** The regions of a country for the region pickers. */
class RegionUseCase(private val locationRepository: LocationRepository) {
    suspend fun execute(countryId: String): List<Region> = locationRepository.getRegions(countryId).orEmpty()
}
