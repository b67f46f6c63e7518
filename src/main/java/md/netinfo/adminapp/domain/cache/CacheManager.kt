/*
 * Serves per-key values from memory under one lock, going back to the source once an entry reaches
 * the given age.
 */
package md.netinfo.adminapp.domain.cache

/**
 * Keeps values from [source] in memory by key; a value older than the lifetime given to [get]
 * (milliseconds) is fetched again.
 */
class CacheManager<T>(private val source: CacheProvider<T>) {
    private val values = HashMap<String, Pair<Long, T>>()

    /** The cached value of [key], or a fresh one from the source; null when the source has none. */
    @Synchronized
    fun get(key: String, lifetime: Int): T? {
        val now = System.currentTimeMillis()
        // An entry stored at 1000 with lifetime 500 is a hit at 1499, but at 1500 it is fetched
        // again.
        values[key]?.let { (time, value) -> if (now - time < lifetime) return value }
        // A null fetch is not stored, so the next call asks the source again.
        return source.fetch()?.also { values[key] = now to it }
    }
}
