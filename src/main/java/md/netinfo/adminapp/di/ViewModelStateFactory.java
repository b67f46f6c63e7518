/*
 * Wraps a CategoryDataSource into a CategoryRepository through
 * UseCaseModule.provideCategoryUseCase. The class is marked ViewModelScoped, yet get() resolves
 * the data source and calls the module again on each invocation. Reuse within a view model
 * therefore depends on what wraps this factory. A null result throws NullPointerException.
 */
package md.netinfo.adminapp.di;

import domain.CategoryDataSource;

import category.CategoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class ViewModelStateFactory implements Factory<CategoryRepository> {
  private final Provider<CategoryDataSource> useCaseProvider;

  public ViewModelStateFactory(Provider<CategoryDataSource> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CategoryRepository get() {
    return provideViewModelState(useCaseProvider.get());
  }

  /**
   * Each call builds a new factory around the given provider.
   */
  public static ViewModelStateFactory create(Provider<CategoryDataSource> useCaseProvider) {
    return new ViewModelStateFactory(useCaseProvider);
  }

  public static CategoryRepository provideViewModelState(CategoryDataSource useCase) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCategoryUseCase(useCase));
  }
}
