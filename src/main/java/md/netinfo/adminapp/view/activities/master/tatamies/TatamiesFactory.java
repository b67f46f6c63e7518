/*
 * Builds TaltelorViewModel instances from two providers: a TaltelorCategoriesRepository provider
 * and a CategoryUseCase provider. create() only stores the providers. Each get() asks both
 * providers for a value and passes the values to newInstance, which calls the constructor directly
 * with the repository first.
 */
package md.netinfo.adminapp.view.activities.master.tatamies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import md.netinfo.adminapp.domain.core.tatamiscategories.TaltelorCategoriesRepository;
import domain.CategoryUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TatamiesFactory implements Factory<TaltelorViewModel> {
  private final Provider<TaltelorCategoriesRepository> tatamisCategoriesUseCaseProvider;

  private final Provider<CategoryUseCase> categoryUseCaseProvider;

  public TatamiesFactory(Provider<TaltelorCategoriesRepository> tatamisCategoriesUseCaseProvider,
      Provider<CategoryUseCase> categoryUseCaseProvider) {
    this.tatamisCategoriesUseCaseProvider = tatamisCategoriesUseCaseProvider;
    this.categoryUseCaseProvider = categoryUseCaseProvider;
  }

  @Override
  public TaltelorViewModel get() {
    // Both providers are read on every call and nothing is cached here. Whether two view models
    // share a repository or use case therefore depends on how those providers are bound.
    return newInstance(tatamisCategoriesUseCaseProvider.get(), categoryUseCaseProvider.get());
  }

  public static TatamiesFactory create(Provider<TaltelorCategoriesRepository> tatamisCategoriesUseCaseProvider,
      Provider<CategoryUseCase> categoryUseCaseProvider) {
    return new TatamiesFactory(tatamisCategoriesUseCaseProvider, categoryUseCaseProvider);
  }

  /**
   * Lets callers construct the view model without providers, taking arguments in the constructor's
   * order.
   */
  public static TaltelorViewModel newInstance(TaltelorCategoriesRepository tatamisCategoriesUseCase,
      CategoryUseCase categoryUseCase) {
    return new TaltelorViewModel(tatamisCategoriesUseCase, categoryUseCase);
  }
}
