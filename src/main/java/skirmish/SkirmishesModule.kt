/*
 * Hilt module binding one app-wide SkirmishesRepositoryImpl, built on MobileApi, and one
 * SkirmishConfig that wraps that repository; Dagger builds the repository first because the
 * SkirmishConfig provider asks for it.
 */
package skirmish

import config.SkirmishConfig
import network.api.MobileApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object SkirmishesModule {
    @Provides
    @Singleton
    fun provideSkirmishesRepository(apiInterface: MobileApi): SkirmishesRepository {
        return SkirmishesRepositoryImpl(apiInterface)
    }

    @Provides
    @Singleton
    fun provideSkirmishesUseCase(
        skirmishesRepository: SkirmishesRepository
    ): SkirmishConfig {
        return SkirmishConfig(skirmishesRepository)
    }
}
