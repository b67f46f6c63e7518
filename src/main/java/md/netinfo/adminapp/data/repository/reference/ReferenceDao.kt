/*
 * Supplies sport ranks to the cache through one blocking request per fetch.
 */
package md.netinfo.adminapp.data.repository.reference

import md.netinfo.adminapp.domain.cache.CacheProvider
import references.SportRank

/** Fetches the sport ranks from the server for the cache; null when the reply has no body. */
class ReferenceDao(private val referenceApi: ReferenceApi) : CacheProvider<List<SportRank>> {
    /**
     * A non-2xx status also yields null; network errors throw from execute.
     */
    override fun fetch(): List<SportRank>? = referenceApi.fetchSportRanks().execute().body()?.toSportRanks()
}
