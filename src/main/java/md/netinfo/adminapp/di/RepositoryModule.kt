/*
 * Binds repository interfaces to concrete implementations in the application-wide component, so
 * each interface resolves to one shared instance. API clients are injected from the graph. The
 * membership and auth repositories also take the USER_TOKEN supplier that ConfigModule provides.
 */
package md.netinfo.adminapp.di

import app.domain.tatamis.MembershipRepository
import taltelor.TaltelorInput
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import android.content.Context
import network.api.MobileApi
import network.api.TaltelorApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import app.inject.TournamentRepositoryImpl
import app.factory.TatamisCategoriesRepositoryImpl
import app.factory.TatamisRepositoryImpl
import md.netinfo.adminapp.data.repository.location.LocationApi
import md.netinfo.adminapp.data.repository.location.LocationRepositoryImpl
import javax.inject.Named
import javax.inject.Singleton
import tournaments.AuthRepository
import country.api.LocationRepository

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    @Provides
    @Singleton
    fun provideTatamisRepository(
        apiTatamis: TaltelorApi
    ): TaltelorInput {
        return TatamisRepositoryImpl(apiTatamis)
    }

    @Provides
    @Singleton
    fun provideLocationRepository(
        apiLocation: LocationApi,
        @ApplicationContext context: Context
    ): LocationRepository {
        // The context is the application context, not an activity context, because this singleton
        // lives as long as the application.
        return LocationRepositoryImpl(apiLocation, context)
    }

    @Provides
    @Singleton
    fun provideMembershipRepository(
        apiInterface: MobileApi,
        @Named("USER_TOKEN") userToken: () -> String?
    ): MembershipRepository {
        // The token supplier is passed instead of a token, so the token is read whenever the
        // supplier is invoked, not once when this singleton is created.
        return TatamisCategoriesRepositoryImpl(apiInterface, userToken)
    }

    @Provides
    @Singleton
    fun provideAuthRepository(
        apiInterface: MobileApi,
        @Named("USER_TOKEN") userToken: () -> String?
    ): AuthRepository {
        // Gets the same USER_TOKEN supplier as the membership repository, so both read the token
        // from the same source.
        return TournamentRepositoryImpl(apiInterface, userToken)
    }
}
