/*
 * Serves the sport ranks from the cache under one fixed key.
 */
package references

import md.netinfo.adminapp.domain.cache.CacheManager

/** Reference lists of the server, read through a cache that keeps them for a day. */
class ReferenceRepository(private val cache: CacheManager<List<SportRank>>) {
    /**
     * The age limit 1000 * 60 * 60 * 24 is 86,400,000 ms, one day; orEmpty turns a null cache
     * answer into an empty list.
     */
    fun getSportRanks(): List<SportRank> = cache.get(KEY_SPORT_RANKS, 1000 * 60 * 60 * 24).orEmpty()

    companion object {
        const val KEY_SPORT_RANKS = "KEY_SPORT_RANKS"
    }
}
