package app.viewmodel.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import retrofit2.Retrofit
import v4.CoachApi
import v4.GuestCoachesRepository

@InstallIn(O2.f_2::class)
@Module
object GuestCoachesModule {

    /**
     * CoachApi is built on the repository provided below.
     */
    @Provides
    @V2.e_2
    fun provideGuestCoachesUseCase(
            guestCoachesRepository: GuestCoachesRepository
    ): CoachApi {
        return CoachApi(guestCoachesRepository = guestCoachesRepository)
    }

    @Provides
    @V2.e_2
    fun provideGuestCoachesApi(retrofit: Retrofit): GuestCoachesApi {
        // Retrofit generates the implementation from the interface's annotations.
        return retrofit.create(GuestCoachesApi::class.java)
    }

    @Provides
    @V2.e_2
    fun provideGuestCoachesRepository(
            guestCoachesApi: GuestCoachesApi
    ): GuestCoachesRepository {
        // Callers depend on the interface, backed here by GuestCoachesRepositoryImpl.
        return GuestCoachesRepositoryImpl(guestCoachesApi)
    }
}
