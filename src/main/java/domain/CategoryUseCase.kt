/*
 * Passes each request of the category screens straight to the CategoryDataSource it is given. It
 * adds no checks, caching or mapping, so results and exceptions reach the caller unchanged. It
 * exposes types, the per-tournament list, creation and update, but not removal or participants.
 */
package domain

import app.domain.category.CategoryType
import tournaments.CategoryEntity

/** What the category screens ask of the category data source. */
class CategoryUseCase(private val categoryDataSource: CategoryDataSource) {
    /** The category types, from the day-long cache. */
    suspend fun getCategoryTypes(): List<CategoryType> = categoryDataSource.getCachedCategoryTypes()

    /**
     * Unlike the overload without arguments, this asks the source for the types of one tournament.
     */
    suspend fun getCategoryTypes(tournamentId: String): List<CategoryType> = categoryDataSource.getCategoryTypes(tournamentId)

    suspend fun getCategories(tournamentId: String): List<Category2> = categoryDataSource.getCategoryList(tournamentId)

    /** Returns the new category's id. */
    suspend fun createCategory(
        categoryName: String,
        categoryPlusName: String,
        weightFrom: String?,
        gender: String?,
        ageFrom: String?,
        ageTo: String?,
        categoryTypeId: String
    ): String = categoryDataSource.newCategory(categoryName, categoryPlusName, weightFrom, gender, ageFrom, ageTo, categoryTypeId)

    /**
     * Null fields are passed through as null. The id and categoryTypeId are required.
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
    ): CategoryEntity = categoryDataSource.updateCategory(
        categoryId, categoryName, categoryPlusName, weightFrom, gender, ageFrom, ageTo, categoryTypeId
    )
}
