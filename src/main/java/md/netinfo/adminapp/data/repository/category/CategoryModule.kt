/*
 * Hilt module that supplies the category layer as application-wide singletons. Retrofit builds
 * CategoryApi. A CategoryTypeRemoteDataSource built from MobileApi and the USER_TOKEN provider
 * backs a CacheManager of category types. CategoryRepositoryImpl combines both APIs, the token
 * provider, that cache and the application context, and is exposed as the CategoryDataSource. Hilt
 * works out the build order from the parameters.
 */
package md.netinfo.adminapp.data.repository.category

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import md.netinfo.adminapp.domain.cache.CacheManager
import network.api.MobileApi
import retrofit2.Retrofit
import domain.CategoryDataSource
import app.domain.category.CategoryType

@Module
@InstallIn(SingletonComponent::class)
object CategoryModule {

    @Provides
    @Singleton
    fun provideCategoriesApi(retrofit: Retrofit): CategoryApi {
        return retrofit.create(CategoryApi::class.java)
    }

    @Provides
    @Singleton
    fun provideRamCacheManager(categoryTypeRemoteDataSource: CategoryTypeRemoteDataSource): CacheManager<List<CategoryType>> {
        // Singleton scope means every injection of CacheManager<List<CategoryType>> shares this
        // one cache.
        return CacheManager(categoryTypeRemoteDataSource)
    }

    @Provides
    @Singleton
    fun provideCategoryTypeRemoteDataSource(
            apiInterface: MobileApi,
            @Named("USER_TOKEN") userToken: () -> String?): CategoryTypeRemoteDataSource {
        return CategoryTypeRemoteDataSource(apiInterface, userToken)
    }

    @Provides
    @Singleton
    fun provideCategoryDataSource(
            apiInterface: MobileApi,
            categoriesApi: CategoryApi,
            @Named("USER_TOKEN") userToken: () -> String?,
            ramCacheManager: CacheManager<List<CategoryType>>,
            @ApplicationContext context: Context): CategoryDataSource {
        return CategoryRepositoryImpl(apiInterface, categoriesApi, userToken, ramCacheManager, context)
    }
}
