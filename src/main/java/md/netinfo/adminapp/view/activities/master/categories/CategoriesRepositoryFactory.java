/*
 * Provides the CategoryUseCase in the view-model scope. It takes a CategoryDataSource from the
 * stored provider and passes it to CategoryModule.INSTANCE.provideCategoryUseCase. get resolves
 * the data source on every call. provideRepository can also be called directly with a data source.
 */
package md.netinfo.adminapp.view.activities.master.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.CategoryDataSource;
import domain.CategoryUseCase;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class CategoriesRepositoryFactory implements Factory<CategoryUseCase> {
  private final Provider<CategoryDataSource> dependencyProvider;

  public CategoriesRepositoryFactory(Provider<CategoryDataSource> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CategoryUseCase get() {
    return provideRepository(dependencyProvider.get());
  }

  public static CategoriesRepositoryFactory create(Provider<CategoryDataSource> dependencyProvider) {
    return new CategoriesRepositoryFactory(dependencyProvider);
  }

  public static CategoryUseCase provideRepository(CategoryDataSource dependency) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null use case never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(CategoryModule.INSTANCE.provideCategoryUseCase(dependency));
  }
}
