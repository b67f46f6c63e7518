/*
 * Supplies references.GetSportRanksUseCase, which
 * ReferenceRepositoryModule.INSTANCE.provideReferenceRepository builds from a
 * references.ReferenceRepository, and throws if the module returns null. By type this closes the
 * reference chain: ReferenceApi to ReferenceDao to CacheManager to ReferenceRepository to this use
 * case.
 */
package md.netinfo.adminapp.data.repository.reference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ReferenceRepositoryFactory implements Factory<references.GetSportRanksUseCase> {
  private final Provider<references.ReferenceRepository> dataSource;

  public ReferenceRepositoryFactory(Provider<references.ReferenceRepository> dataSource) {
    this.dataSource = dataSource;
  }

  public static ReferenceRepositoryFactory create(Provider<references.ReferenceRepository> dataSource) {
    return new ReferenceRepositoryFactory(dataSource);
  }

  public static references.GetSportRanksUseCase provideReferenceRepository(
      references.ReferenceRepository dataSource) {
    return Preconditions.checkNotNullFromProvides(ReferenceRepositoryModule.INSTANCE.provideReferenceRepository(dataSource));
  }

  @Override
  public references.GetSportRanksUseCase get() {
    // The repository is fetched on each call; any scope caching comes from the provider, not from
    // this method.
    return provideReferenceRepository(dataSource.get());
  }
}
