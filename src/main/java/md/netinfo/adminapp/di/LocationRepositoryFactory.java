/*
 * Obtains a LocationApi from a Retrofit instance through NetworkModule.provideLocationApi. get()
 * pulls Retrofit from its provider on every call and forwards it to provideLocationRepository,
 * which throws NullPointerException if the module returns null. Nothing is cached in this class.
 */
package md.netinfo.adminapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import md.netinfo.adminapp.data.repository.location.LocationApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationRepositoryFactory implements Factory<LocationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LocationRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationApi get() {
    return provideLocationRepository(retrofitProvider.get());
  }

  /**
   * Builds a fresh factory on each call and stores the provider as given, without a null check.
   */
  public static LocationRepositoryFactory create(Provider<Retrofit> retrofitProvider) {
    return new LocationRepositoryFactory(retrofitProvider);
  }

  public static LocationApi provideLocationRepository(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLocationApi(retrofit));
  }
}
