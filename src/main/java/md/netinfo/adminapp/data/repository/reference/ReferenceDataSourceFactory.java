/*
 * Produces the references.ReferenceRepository from the sport-rank CacheManager through
 * ReferenceRepositoryModule.INSTANCE.provideReferenceDataSource, with a not-null check. Its input
 * is the output type of ReferenceCacheFactory. Its output is what ReferenceRepositoryFactory
 * consumes.
 */
package md.netinfo.adminapp.data.repository.reference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ReferenceDataSourceFactory implements Factory<references.ReferenceRepository> {
  /**
   * The generic type, a CacheManager of List of references.SportRank, must match
   * ReferenceCacheFactory's exactly, because Dagger matches bindings by their full type.
   */
  private final Provider<md.netinfo.adminapp.domain.cache.CacheManager<List<references.SportRank>>> cache;

  public ReferenceDataSourceFactory(
      Provider<md.netinfo.adminapp.domain.cache.CacheManager<List<references.SportRank>>> cache) {
    this.cache = cache;
  }

  public static ReferenceDataSourceFactory create(
      Provider<md.netinfo.adminapp.domain.cache.CacheManager<List<references.SportRank>>> cache) {
    return new ReferenceDataSourceFactory(cache);
  }

  public static references.ReferenceRepository provideReferenceDataSource(
      md.netinfo.adminapp.domain.cache.CacheManager<List<references.SportRank>> cache) {
    return Preconditions.checkNotNullFromProvides(ReferenceRepositoryModule.INSTANCE.provideReferenceDataSource(cache));
  }

  @Override
  public references.ReferenceRepository get() {
    return provideReferenceDataSource(cache.get());
  }
}
