package skirmish

import E4.SkirmishConfig
import E4.SkirmishesRepository
import network.api.MobileApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn

@InstallIn(X2.a_2::class)
@Module
object SkirmishesModule {
    /**
     * The repository is backed by the shared MobileApi.
     */
    @Provides
    @r3.f_2
    fun provideSkirmishesRepository(apiInterface: MobileApi): SkirmishesRepository {
        return SkirmishesRepositoryImpl(apiInterface)
    }

    @Provides
    @r3.f_2
    fun provideSkirmishesUseCase(
        skirmishesRepository: SkirmishesRepository
    ): SkirmishConfig {
        // SkirmishConfig is built on the repository provided above.
        return SkirmishConfig(skirmishesRepository)
    }
}
