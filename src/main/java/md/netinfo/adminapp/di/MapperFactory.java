/*
 * Wraps a LocationRepository into a RegionUseCase through UseCaseModule.provideLocationUseCase. It
 * is marked ViewModelScoped rather than Singleton, but this class caches nothing. Each get()
 * resolves the repository provider and calls the module again, so whether the object is new or
 * shared is up to the module.
 */
package md.netinfo.adminapp.di;

import country.api.LocationRepository;

import country.api.RegionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class MapperFactory implements Factory<RegionUseCase> {
  private final Provider<LocationRepository> repositoryProvider;

  public MapperFactory(Provider<LocationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegionUseCase get() {
    return provideMapper(repositoryProvider.get());
  }

  public static MapperFactory create(Provider<LocationRepository> repositoryProvider) {
    return new MapperFactory(repositoryProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static RegionUseCase provideMapper(LocationRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideLocationUseCase(repository));
  }
}
