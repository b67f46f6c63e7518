/*
 * Every binding is a singleton, so all users of GetSportRanksUseCase share one ReferenceRepository
 * and one CacheManager over one ReferenceDao.
 */
package md.netinfo.adminapp.data.repository.reference

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import md.netinfo.adminapp.domain.cache.CacheManager
import references.GetSportRanksUseCase
import references.ReferenceRepository
import references.SportRank
import retrofit2.Retrofit

/** The sport-rank chain: ReferenceApi, ReferenceDao, the cache, the repository and its use case. */
@Module
@InstallIn(SingletonComponent::class)
object ReferenceRepositoryModule {

    @Provides
    @Singleton
    fun provideReferenceService(retrofit: Retrofit): ReferenceApi = retrofit.create(ReferenceApi::class.java)

    @Provides
    @Singleton
    fun provideReferenceDao(referenceApi: ReferenceApi): ReferenceDao = ReferenceDao(referenceApi)

    @Provides
    @Singleton
    fun provideReferenceContext(@ApplicationContext context: Context): ReferenceContext = ReferenceContext(context)

    /**
     * The CacheManager is given the dao as its CacheProvider, so ReferenceDao.fetch and its
     * blocking request are the source it draws on.
     */
    @Provides
    @Singleton
    fun provideReferenceCache(referenceDao: ReferenceDao, referenceContext: ReferenceContext): CacheManager<List<SportRank>> =
        CacheManager(referenceDao)

    /**
     * Hilt matches by return type, so provideReferenceDataSource supplies the repository and
     * provideReferenceRepository supplies the use case, despite their names.
     */
    @Provides
    @Singleton
    fun provideReferenceDataSource(cache: CacheManager<List<SportRank>>): ReferenceRepository = ReferenceRepository(cache)

    @Provides
    @Singleton
    fun provideReferenceRepository(referenceRepository: ReferenceRepository): GetSportRanksUseCase =
        GetSportRanksUseCase(referenceRepository)
}
