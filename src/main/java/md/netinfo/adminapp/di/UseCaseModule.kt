/*
 * Builds use cases on top of repositories for the activity-retained scope, so they outlive
 * configuration changes. @Reusable lets Dagger cache and reuse instances but does not promise
 * there is only one.
 */
package md.netinfo.adminapp.di

import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.Reusable
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import category.CategoryRepository
import domain.CategoryDataSource
import country.api.LocationRepository
import country.api.RegionUseCase

@Module
@InstallIn(ActivityRetainedComponent::class)
object UseCaseModule {

    @Reusable
    @Provides
    fun provideLocationUseCase(
        locationRepository: LocationRepository
    ): RegionUseCase {
        return RegionUseCase(locationRepository)
    }

    @Reusable
    @Provides
    fun provideCategoryUseCase(
        categoryRepository: CategoryDataSource
    ): CategoryRepository {
        // The parameter is a CategoryDataSource despite its name. The returned CategoryRepository
        // is the object that callers inject.
        return CategoryRepository(categoryRepository)
    }
}
