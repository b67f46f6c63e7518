/*
 * Builds a CategoriesRepository for Dagger from three providers: a CategoryUseCase, a
 * CategoryRepository and a Context, with the application-context qualifier recorded in the
 * annotation. The constructor and create only store the providers. get then pulls one value from
 * each and hands them to newInstance, which calls the constructor, so nothing is resolved before
 * get runs.
 */
package md.netinfo.adminapp.compose.guest.categories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.CategoryUseCase;
import category.CategoryRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CategoriesRepositoryFactory implements Factory<CategoriesRepository> {
  private final Provider<CategoryUseCase> apiProvider;

  private final Provider<CategoryRepository> storeProvider;

  private final Provider<Context> contextProvider;

  public CategoriesRepositoryFactory(Provider<CategoryUseCase> apiProvider,
      Provider<CategoryRepository> storeProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves the providers again and builds a new object, because this factory caches
   * nothing; any reuse of instances has to come from the providers themselves.
   */
  @Override
  public CategoriesRepository get() {
    return newInstance(apiProvider.get(), storeProvider.get(), contextProvider.get());
  }

  public static CategoriesRepositoryFactory create(Provider<CategoryUseCase> apiProvider,
      Provider<CategoryRepository> storeProvider, Provider<Context> contextProvider) {
    return new CategoriesRepositoryFactory(apiProvider, storeProvider, contextProvider);
  }

  /**
   * The arguments are passed on in this order (api, store, context), which must match the
   * CategoriesRepository constructor.
   */
  public static CategoriesRepository newInstance(CategoryUseCase api, CategoryRepository store,
      Context context) {
    return new CategoriesRepository(api, store, context);
  }
}
