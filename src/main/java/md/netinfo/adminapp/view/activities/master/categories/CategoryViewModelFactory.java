/*
 * Builds EditCategoryViewModel from an Application provider and a CategoryUseCase provider. The
 * constructor and create only keep the providers. get resolves both each time and passes them to
 * provideCategoryViewModel, so every call yields a new view model. The use case is the one
 * CategoriesRepositoryFactory produces for the view-model scope.
 */
package md.netinfo.adminapp.view.activities.master.categories;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.CategoryUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryViewModelFactory implements Factory<EditCategoryViewModel> {
  /**
   * Takes the Application itself, with no qualifier, unlike the Context used for
   * CategoriesViewModel.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CategoryUseCase> repositoryProvider;

  public CategoryViewModelFactory(Provider<Application> applicationProvider,
      Provider<CategoryUseCase> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditCategoryViewModel get() {
    return provideCategoryViewModel(applicationProvider.get(), repositoryProvider.get());
  }

  public static CategoryViewModelFactory create(Provider<Application> applicationProvider,
      Provider<CategoryUseCase> repositoryProvider) {
    return new CategoryViewModelFactory(applicationProvider, repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold an Application and a use case.
   */
  public static EditCategoryViewModel provideCategoryViewModel(Application application,
      CategoryUseCase repository) {
    return new EditCategoryViewModel(application, repository);
  }
}
