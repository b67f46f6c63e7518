/*
 * Declares the suspend calls for categories, category types and participants that CategoryUseCase
 * forwards to. Only removeCategory reports failure as a value, a CategoryError inside Result. The
 * other calls return their data directly, with no error type in their signatures.
 */
package domain

import app.domain.category.CategoryType
import result.Result
import tournaments.CategoryEntity

/** Categories, category types and category participants on the server. */
interface CategoryDataSource {
    suspend fun getCategoryList(tournamentId: String): List<Category2>

    suspend fun getCachedCategoryTypes(): List<CategoryType>

    suspend fun removeCategory(categoryId: Int): Result<Unit, CategoryError>

    /**
     * Name fields may be null here but not in newCategory. categoryTypeId is text, although
     * CategoryDetails keeps it as an Int.
     */
    suspend fun updateCategory(
        categoryId: Int,
        categoryName: String?,
        categoryPlusName: String?,
        weightFrom: String?,
        gender: String?,
        ageFrom: String?,
        ageTo: String?,
        categoryTypeId: String
    ): CategoryEntity

    suspend fun getCategories(categoriesFilterModel: CategoryFilter): List<Category>

    suspend fun getCategoryTypes(tournamentId: String): List<CategoryType>

    suspend fun getParticipants(tournamentId: String): List<CategoryDetails>

    suspend fun newCategory(
        categoryName: String,
        categoryPlusName: String,
        weightFrom: String?,
        gender: String?,
        ageFrom: String?,
        ageTo: String?,
        categoryTypeId: String
    ): String
}
