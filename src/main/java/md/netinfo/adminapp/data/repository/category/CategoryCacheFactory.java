/*
 * Supplies the category-type cache. get() takes a CategoryTypeRemoteDataSource from its provider
 * and passes it to CategoryModule.provideRamCacheManager, so the cache manager is built over that
 * data source. It is the same CacheManager<List<CategoryType>> type that the two repository
 * factories take as input.
 */
package md.netinfo.adminapp.data.repository.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.domain.category.CategoryType;

import java.util.List;

import md.netinfo.adminapp.domain.cache.CacheManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CategoryCacheFactory implements Factory<CacheManager<List<CategoryType>>> {
  private final Provider<CategoryTypeRemoteDataSource> localSourceProvider;

  public CategoryCacheFactory(Provider<CategoryTypeRemoteDataSource> localSourceProvider) {
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public CacheManager<List<CategoryType>> get() {
    return provideCategoryCache(localSourceProvider.get());
  }

  public static CategoryCacheFactory create(
      Provider<CategoryTypeRemoteDataSource> localSourceProvider) {
    return new CategoryCacheFactory(localSourceProvider);
  }

  public static CacheManager<List<CategoryType>> provideCategoryCache(
      CategoryTypeRemoteDataSource localSource) {
    // checkNotNullFromProvides throws instead of passing on a null, so a module method that
    // returns null fails when the cache is injected rather than when it is first used.
    return Preconditions.checkNotNullFromProvides(CategoryModule.INSTANCE.provideRamCacheManager(localSource));
  }
}
