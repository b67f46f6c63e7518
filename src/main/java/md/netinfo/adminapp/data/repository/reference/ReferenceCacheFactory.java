/*
 * Builds the CacheManager that holds a List of references.SportRank, using a ReferenceDao and a
 * ReferenceContext, through ReferenceRepositoryModule.INSTANCE.provideReferenceCache, with a
 * not-null check on the result. It takes the outputs of ReferenceDaoFactory and
 * ReferenceContextFactory. Its CacheManager is in turn the input of ReferenceDataSourceFactory.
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
public final class ReferenceCacheFactory implements Factory<md.netinfo.adminapp.domain.cache.CacheManager<List<references.SportRank>>> {
  private final Provider<ReferenceDao> service;

  private final Provider<ReferenceContext> context;

  public ReferenceCacheFactory(Provider<ReferenceDao> service, Provider<ReferenceContext> context) {
    this.service = service;
    this.context = context;
  }

  public static ReferenceCacheFactory create(Provider<ReferenceDao> service,
      Provider<ReferenceContext> context) {
    return new ReferenceCacheFactory(service, context);
  }

  public static md.netinfo.adminapp.domain.cache.CacheManager<List<references.SportRank>> provideReferenceCache(
      ReferenceDao service, ReferenceContext context) {
    return Preconditions.checkNotNullFromProvides(ReferenceRepositoryModule.INSTANCE.provideReferenceCache(service, context));
  }

  @Override
  public md.netinfo.adminapp.domain.cache.CacheManager<List<references.SportRank>> get() {
    // The DAO is resolved before the context because Java evaluates arguments left to right; that
    // order matters only if either provider has side effects.
    return provideReferenceCache(service.get(), context.get());
  }
}
