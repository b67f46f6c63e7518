/*
 * A Hilt module installed in the singleton component that creates ProfileApi from the shared
 * Retrofit. It then wraps that API in ProfileRepositoryImpl together with the USER_TOKEN supplier.
 */
package md.netinfo.adminapp.data.repository.profile

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import profile.ProfileRepository
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object ProfileModule {

  @Singleton
  @Provides
  fun provideProfileApi(retrofit: Retrofit): ProfileApi {
    return retrofit.create(ProfileApi::class.java)
  }

  @Singleton
  @Provides
  fun provideProfileRepository(
      profileApi: ProfileApi,
      @Named("USER_TOKEN") userToken: () -> String?
  ): ProfileRepository {
    // The token is passed as a function, so each request reads the token current at that moment.
    return ProfileRepositoryImpl(profileApi, userToken)
  }
}
