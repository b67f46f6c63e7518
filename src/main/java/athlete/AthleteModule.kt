/*
 * Hilt singleton module that creates the athletes API from the shared Retrofit instance and passes
 * it, with the named user-token function, into the repository.
 */
package athlete

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import domain.AthleteRepository
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AthleteModule {
    @Provides
    @Singleton
    fun provideAthletesApi(
        retrofit: Retrofit
    ): AthletesApi {
        return retrofit.create(AthletesApi::class.java)
    }


    @Provides
    @Singleton
    fun provideAthleteRepository(
        athletesApi: AthletesApi,
        @Named("USER_TOKEN")
        userToken:()->String
    ): AthleteRepository {
        // The token arrives as a function rather than a string.
        return AthleteRepositoryImpl(athletesApi,userToken)
    }
}
