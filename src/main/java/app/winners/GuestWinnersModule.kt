package app.winners

import O2.f_2
import V2.e_2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import retrofit2.Retrofit
import tournament.api.WinnerRepository
import tournament.api.WinnerSource

@Module
@InstallIn(f_2::class)
object GuestWinnersModule {

    @e_2
    @Provides
    fun provideGuestWinnerRepository(
        guestWinnersApi: GuestWinnersApi
    ): WinnerRepository = GuestWinnerRepositoryImpl(guestWinnersApi)

    @e_2
    @Provides
    fun provideGuestWinnersApi(retrofit: Retrofit): GuestWinnersApi {
        // Retrofit generates the implementation from the interface's annotations.
        return retrofit.create(GuestWinnersApi::class.java)
    }

    @e_2
    @Provides
    fun provideGetWinnersUseCase(
        guestWinnerRepository: WinnerRepository
    ): WinnerSource {
        return WinnerSource(guestWinnerRepository)
    }
}
