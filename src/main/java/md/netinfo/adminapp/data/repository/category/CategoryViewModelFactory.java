/*
 * Builds a CategoryRepositoryImpl from the same five inputs that CategoryRepositoryFactory uses.
 * It calls the constructor directly instead of going through CategoryModule, and it returns the
 * concrete class rather than the CategoryDataSource type. Its ScopeMetadata records no scope, and
 * get() creates a new instance on every call. Two injections therefore receive two separate
 * objects, each holding whatever API, cache and token function the providers returned at that
 * moment.
 */
package md.netinfo.adminapp.data.repository.category;

import android.content.Context;

import network.api.MobileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.domain.category.CategoryType;

import java.util.List;

import md.netinfo.adminapp.domain.cache.CacheManager;

import kotlin.jvm.functions.Function0;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryViewModelFactory implements Factory<CategoryRepositoryImpl> {
  private final Provider<MobileApi> configProvider;

  private final Provider<CategoryApi> categoryApiProvider;

  private final Provider<Function0<String>> tokenProvider;

  private final Provider<CacheManager<List<CategoryType>>> cacheProvider;

  private final Provider<Context> contextProvider;

  public CategoryViewModelFactory(Provider<MobileApi> configProvider,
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
  public CategoryRepositoryImpl get() {
    return provideCategoryViewModel(configProvider.get(), categoryApiProvider.get(), tokenProvider.get(), cacheProvider.get(), contextProvider.get());
  }

  public static CategoryViewModelFactory create(Provider<MobileApi> configProvider,
      Provider<CategoryApi> categoryApiProvider,
      Provider<Function0<String>> tokenProvider,
      Provider<CacheManager<List<CategoryType>>> cacheProvider,
      Provider<Context> contextProvider) {
    return new CategoryViewModelFactory(configProvider, categoryApiProvider, tokenProvider, cacheProvider, contextProvider);
  }

  public static CategoryRepositoryImpl provideCategoryViewModel(MobileApi config,
      CategoryApi categoryApi, Function0<String> token, CacheManager<List<CategoryType>> cache,
      Context context) {
    // There is no null check here, unlike in the module-backed factories, because a constructor
    // call cannot yield null.
    return new CategoryRepositoryImpl(config, categoryApi, token, cache, context);
  }
}
