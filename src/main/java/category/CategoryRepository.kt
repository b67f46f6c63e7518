package category

import domain.CategoryDataSource

/** The categories repository the guest categories view model is given, over the category data source. */
class CategoryRepository(private val categoryDataSource: CategoryDataSource)
