/*
 * Combines a LocationApi and an application Context into a LocationRepository through
 * provideLocationRepository on a held RepositoryModule. get() resolves the LocationApi provider
 * first and the Context provider second, then delegates to the static provideLocationSource, which
 * rejects a null result with NullPointerException. LocationRepositoryFactory returns the same
 * LocationApi type, so the two chain as Retrofit to LocationApi to LocationRepository.
 */
package md.netinfo.adminapp.di;

import android.content.Context;

import country.api.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import md.netinfo.adminapp.data.repository.location.LocationApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocationSourceFactory implements Factory<LocationRepository> {
  /**
   * Held as an instance: unlike NetworkModule and UseCaseModule, RepositoryModule is not reached
   * through a static INSTANCE here.
   */
  private final RepositoryModule module;

  private final Provider<LocationApi> locationRepositoryProvider;

  private final Provider<Context> contextProvider;

  public LocationSourceFactory(RepositoryModule module,
      Provider<LocationApi> locationRepositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationRepository get() {
    return provideLocationSource(module, locationRepositoryProvider.get(), contextProvider.get());
  }

  public static LocationSourceFactory create(RepositoryModule module,
      Provider<LocationApi> locationRepositoryProvider, Provider<Context> contextProvider) {
    return new LocationSourceFactory(module, locationRepositoryProvider, contextProvider);
  }

  /**
   * Static, so callers can produce the repository from ready-made values without creating a
   * factory.
   */
  public static LocationRepository provideLocationSource(RepositoryModule instance,
      LocationApi remote, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRepository(remote, context));
  }
}
