/*
 * Hilt module that builds the guest-winners chain once per ViewModel: the injected Retrofit
 * creates GuestWinnersApi, which backs GuestWinnerRepositoryImpl, which in turn feeds
 * WinnerSource. Hilt resolves this order from the parameter types, not from declaration order.
 */
package app.winners

import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import retrofit2.Retrofit
import tournament.api.GuestWinnerRepository
import tournament.api.WinnerSource

@Module
@InstallIn(ViewModelComponent::class)
object GuestWinnersModule {

    @ViewModelScoped
    @Provides
    fun provideGuestWinnerRepository(
        guestWinnersApi: GuestWinnersApi
    ): GuestWinnerRepository = GuestWinnerRepositoryImpl(guestWinnersApi)

    @ViewModelScoped
    @Provides
    fun provideGuestWinnersApi(retrofit: Retrofit): GuestWinnersApi {
        // Retrofit generates the implementation from the interface's annotations.
        return retrofit.create(GuestWinnersApi::class.java)
    }

    @ViewModelScoped
    @Provides
    fun provideGetWinnersUseCase(
        guestWinnerRepository: GuestWinnerRepository
    ): WinnerSource {
        return WinnerSource(guestWinnerRepository)
    }
}
