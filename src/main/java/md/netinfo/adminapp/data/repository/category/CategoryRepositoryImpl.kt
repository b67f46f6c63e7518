/*
 * Implements the category data source by calling two APIs synchronously with execute() inside
 * suspend functions, sending the current user token on most requests. Each fetch converts the
 * response body into domain objects and throws ApiException when no body comes back. Removal maps
 * HTTP status codes to a Result instead. Category types can also be read from a cache whose key
 * includes a per-user value.
 */
package md.netinfo.adminapp.data.repository.category

import android.content.Context
import network.api.MobileApi
import domain.Category
import domain.CategoryDataSource
import domain.CategoryDetails
import domain.CategoryError
import domain.CategoryFilter
import app.data.category.toCategories as toCategoryList
import app.data.category.toCategoryTypes
import app.domain.category.CategoryType
import app.inject.toStatusResponse
import domain.Category2
import errors.ApiException
import javax.inject.Inject
import md.netinfo.adminapp.data.model.toDomainList
import md.netinfo.adminapp.data.utils.DataUtils
import md.netinfo.adminapp.domain.cache.CacheManager
import result.Result
import tournaments.CategoryEntity

/**
 * userToken is invoked on each request, so every call reads the token current at that moment;
 * context is used only to build the per-user cache key.
 */
class CategoryRepositoryImpl @Inject constructor(
    private val apiInterface: MobileApi,
    private val categoriesApi: CategoryApi,
    private val userToken: () -> String?,
    private val cacheManager: CacheManager<List<CategoryType>>,
    private val context: Context
) : CategoryDataSource {

    override suspend fun getCategoryList(tournamentId: String): List<Category2> {
        // execute() blocks the calling coroutine's thread until the response arrives; a missing
        // body makes the chain null and leads to the exception below.
        val categories = categoriesApi.getTournamentCategories(userToken(), tournamentId, null).execute().body()?.toDomainList()
        if (categories != null) {
            return categories
        }
        throw ApiException()
    }

    companion object {
        const val KEY_CATEGORY_TYPES = "KEY_CATEGORY_TYPES"
    }

    override suspend fun getCachedCategoryTypes(): List<CategoryType> {
        // Appending the user key keeps users' cached lists apart; the second argument works out to
        // 86,400,000, one day in milliseconds. A cache miss throws ApiException even though no
        // network call is made.
        return cacheManager.get(
            KEY_CATEGORY_TYPES + "_${DataUtils.getUserKey(context)}",
            1000 * 60 * 60 * 24
        )
            ?: throw ApiException()
    }

    override suspend fun removeCategory(categoryId: Int): Result<Unit, CategoryError> {
        val response = categoriesApi.removeCategory(userToken(), categoryId).execute()
        // Only these three codes get specific outcomes; any other status, including other 2xx
        // codes, becomes a generic error.
        return when (response.code()) {
            200 -> Result.Success()
            401 -> Result.Error(CategoryError.INSUFFICIENT_RIGHTS)
            404 -> Result.Error(CategoryError.CATEGORY_NOT_FOUND)
            else -> Result.Error()
        }
    }

    override suspend fun updateCategory(
        categoryId: Int,
        categoryName: String?,
        categoryPlusName: String?,
        weightFrom: String?,
        gender: String?,
        ageFrom: String?,
        ageTo: String?,
        categoryTypeId: String
    ): CategoryEntity {
        // The sixth argument is always sent as null, so this method never supplies that field; a
        // missing body throws.
        val response = apiInterface.updateCategory(
            userToken(),
            categoryId,
            categoryName,
            categoryPlusName,
            weightFrom,
            null,
            gender,
            ageFrom,
            ageTo,
            categoryTypeId
        ).execute().body()?.toStatusResponse()

        if (response != null) {
            return response
        }
        throw ApiException()
    }

    override suspend fun getCategories(categoriesFilterModel: CategoryFilter): List<Category> {
        // run puts the filter DTO's fields in scope, so the arguments read from it.
        val categories = categoriesFilterModel.toFilterDto().run {
            // The last argument is always the literal "1" on every call.
            categoriesApi.getCategoriesFiltered(
                userToken(),
                categoryTypes,
                categoryNames,
                categoryIds,
                flags,
                tags,
                query,
                "1"
            ).execute().body()?.toCategoryList()
        }

        if (categories != null) {
            return categories
        }
        throw ApiException()
    }

    override suspend fun getCategoryTypes(tournamentId: String): List<CategoryType> {
        // An empty list is returned as is; only a missing body throws.
        val types = categoriesApi.getApiCategoryTypes(userToken(), tournamentId).execute().body()?.toCategoryTypes()

        if (types != null) {
            return types
        }
        throw ApiException()
    }

    override suspend fun getParticipants(tournamentId: String): List<CategoryDetails> {
        // No user token is sent on this request. toCategories here resolves to the extension in
        // this package, because the other import of that name is aliased to toCategoryList.
        val participants = categoriesApi.getParticipantsCategories(tournamentId).execute().body()?.toCategories()
        if (participants != null) {
            return participants
        }
        throw ApiException()
    }

    override suspend fun newCategory(
        categoryName: String,
        categoryPlusName: String,
        weightFrom: String?,
        gender: String?,
        ageFrom: String?,
        ageTo: String?,
        categoryTypeId: String
    ): String {
        // The response body itself is the new category's id as a string; as in updateCategory, the
        // sixth argument is fixed to null.
        val categoryId = apiInterface.newCategory(
            userToken(),
            categoryName,
            categoryPlusName,
            weightFrom,
            null,
            gender,
            ageFrom,
            ageTo,
            categoryTypeId
        ).execute().body()

        // A null body, for example from an unsuccessful response, reaches the throw instead of
        // returning an id.
        if (categoryId != null) {
            return categoryId
        }
        throw ApiException()
    }

}
