/*
 * Supplies the dependency graph with a CategoryUseCase built on whatever CategoryDataSource the
 * graph provides.
 */
package md.netinfo.adminapp.view.activities.master.categories

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import domain.CategoryDataSource
import domain.CategoryUseCase

@Module
@InstallIn(ActivityRetainedComponent::class)
object CategoryModule {

    /**
     * Activity-retained scope shares one instance for an activity's lifetime, surviving
     * configuration changes.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideCategoryUseCase(categoryRepository: CategoryDataSource): CategoryUseCase =
        CategoryUseCase(categoryRepository)
}
