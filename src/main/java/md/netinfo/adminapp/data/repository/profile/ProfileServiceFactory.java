/*
 * Obtains the ProfileApi from ProfileModule.INSTANCE.provideProfileApi using a Retrofit instance
 * and throws if the module yields null. ProfileRepositoryFactory takes this ProfileApi as input.
 */
package md.netinfo.adminapp.data.repository.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProfileServiceFactory implements Factory<ProfileApi> {
  private final Provider<Retrofit> retrofit;

  public ProfileServiceFactory(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  public static ProfileServiceFactory create(Provider<Retrofit> retrofit) {
    return new ProfileServiceFactory(retrofit);
  }

  /**
   * Static entry point for callers that already hold a Retrofit instance; the null check still
   * applies.
   */
  public static ProfileApi provideProfileService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideProfileApi(retrofit));
  }

  @Override
  public ProfileApi get() {
    return provideProfileService(retrofit.get());
  }
}
