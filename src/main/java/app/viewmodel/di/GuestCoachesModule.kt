/*
 * Hilt module that wires the guest coach chain for each ViewModel: Retrofit creates
 * GuestCoachesApi, which backs GuestCoachesRepositoryImpl, which CoachApi then wraps.
 * ViewModelScoped gives one instance of each per ViewModel.
 */
package app.viewmodel.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import retrofit2.Retrofit
import coaches.CoachApi
import coaches.GuestCoachesRepository

@InstallIn(ViewModelComponent::class)
@Module
object GuestCoachesModule {

    @Provides
    @ViewModelScoped
    fun provideGuestCoachesUseCase(
            guestCoachesRepository: GuestCoachesRepository
    ): CoachApi {
        return CoachApi(guestCoachesRepository = guestCoachesRepository)
    }

    @Provides
    @ViewModelScoped
    fun provideGuestCoachesApi(retrofit: Retrofit): GuestCoachesApi {
        // Retrofit generates an implementation of the GuestCoachesApi interface from its
        // annotations.
        return retrofit.create(GuestCoachesApi::class.java)
    }

    @Provides
    @ViewModelScoped
    fun provideGuestCoachesRepository(
            guestCoachesApi: GuestCoachesApi
    ): GuestCoachesRepository {
        return GuestCoachesRepositoryImpl(guestCoachesApi)
    }
}
