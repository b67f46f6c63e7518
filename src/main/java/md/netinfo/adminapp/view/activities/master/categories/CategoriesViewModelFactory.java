/*
 * Creates CategoriesViewModel from three providers: a Context, a CategoryUseCase and a
 * CategoryDataSource. The constructor and create only store the providers. get resolves all three
 * on every call and passes them to provideCategoriesViewModel, which invokes the constructor. The
 * qualifier metadata names ApplicationContext, so the Context comes from the application-qualified
 * binding.
 */
package md.netinfo.adminapp.view.activities.master.categories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.CategoryUseCase;
import domain.CategoryDataSource;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CategoriesViewModelFactory implements Factory<CategoriesViewModel> {
  /**
   * Supplies the ApplicationContext-qualified Context, not an activity context.
   */
  private final Provider<Context> contextProvider;

  /**
   * The use case and the raw data source arrive separately, so the view model gets both.
   * CategoriesRepositoryFactory builds the use case from a CategoryDataSource as well.
   */
  private final Provider<CategoryUseCase> repositoryProvider;

  private final Provider<CategoryDataSource> categoryDataSourceProvider;

  public CategoriesViewModelFactory(Provider<Context> contextProvider,
      Provider<CategoryUseCase> repositoryProvider,
      Provider<CategoryDataSource> categoryDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // Arguments follow the constructor's order: context, use case, data source.
    return provideCategoriesViewModel(contextProvider.get(), repositoryProvider.get(), categoryDataSourceProvider.get());
  }

  public static CategoriesViewModelFactory create(Provider<Context> contextProvider,
      Provider<CategoryUseCase> repositoryProvider, Provider<CategoryDataSource> categoryDataSourceProvider) {
    return new CategoriesViewModelFactory(contextProvider, repositoryProvider, categoryDataSourceProvider);
  }

  /**
   * Static entry that builds the view model directly from ready instances, bypassing the
   * providers.
   */
  public static CategoriesViewModel provideCategoriesViewModel(Context context,
      CategoryUseCase repository, CategoryDataSource categoryDataSource) {
    return new CategoriesViewModel(context, repository, categoryDataSource);
  }
}
