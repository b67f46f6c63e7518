/*
 * Supplies category types to the cache through one blocking request per fetch.
 */
package md.netinfo.adminapp.data.repository.category

import app.data.category.toCategoryTypes
import app.domain.category.CategoryType
import md.netinfo.adminapp.domain.cache.CacheProvider
import network.api.MobileApi

/** Fetches the category types for the cache; null when the reply has no body. */
class CategoryTypeRemoteDataSource(
    private val apiInterface: MobileApi,
    private val userToken: () -> String?
) : CacheProvider<List<CategoryType>> {
    /**
     * Blocks the calling thread; userToken is read anew on every fetch, so a changed token takes
     * effect.
     */
    override fun fetch(): List<CategoryType>? =
        apiInterface.getCategoryTypes(userToken()).execute().body()?.toCategoryTypes()
}
