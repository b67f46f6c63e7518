/*
 * Assembles the CategoryDataSource that callers inject. get() pulls a MobileApi, a CategoryApi, a
 * token function, the category-type cache and a Context from five providers. It passes them, in
 * that order, to CategoryModule.provideCategoryDataSource. The CategoryApi and cache are the same
 * types that CategoryApiFactory and CategoryCacheFactory produce, so those factories feed this
 * one. The module's result is null-checked before it is returned.
 */
package md.netinfo.adminapp.data.repository.category;

import android.content.Context;

import network.api.MobileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.CategoryDataSource;
import app.domain.category.CategoryType;

import java.util.List;

import md.netinfo.adminapp.domain.cache.CacheManager;

import kotlin.jvm.functions.Function0;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@ScopeMetadata("javax.inject.Singleton")
public final class CategoryRepositoryFactory implements Factory<CategoryDataSource> {
  private final Provider<MobileApi> configProvider;

  private final Provider<CategoryApi> categoryApiProvider;

  // Provides a Function0, not a token string. The function is passed on without being invoked, so
  // the string is produced only when the data source calls it, which may be long after this
  // factory has run.
  private final Provider<Function0<String>> tokenProvider;

  private final Provider<CacheManager<List<CategoryType>>> cacheProvider;

  private final Provider<Context> contextProvider;

  public CategoryRepositoryFactory(Provider<MobileApi> configProvider,
      Provider<CategoryApi> categoryApiProvider,
      Provider<Function0<String>> tokenProvider,
      Provider<CacheManager<List<CategoryType>>> cacheProvider,
      Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.categoryApiProvider = categoryApiProvider;
    this.tokenProvider = tokenProvider;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoryDataSource get() {
    // Every get() fetches all five dependencies afresh before building, so any provider that
    // creates new objects gives each CategoryDataSource its own copy. All five parameter types
    // differ, so passing the arguments in the wrong order would not compile.
    return provideCategoryRepository(configProvider.get(), categoryApiProvider.get(), tokenProvider.get(), cacheProvider.get(), contextProvider.get());
  }

  public static CategoryRepositoryFactory create(Provider<MobileApi> configProvider,
      Provider<CategoryApi> categoryApiProvider,
      Provider<Function0<String>> tokenProvider,
      Provider<CacheManager<List<CategoryType>>> cacheProvider,
      Provider<Context> contextProvider) {
    return new CategoryRepositoryFactory(configProvider, categoryApiProvider, tokenProvider, cacheProvider, contextProvider);
  }

  public static CategoryDataSource provideCategoryRepository(MobileApi config,
      CategoryApi categoryApi, Function0<String> token, CacheManager<List<CategoryType>> cache,
      Context context) {
    return Preconditions.checkNotNullFromProvides(CategoryModule.INSTANCE.provideCategoryDataSource(config, categoryApi, token, cache, context));
  }
}
