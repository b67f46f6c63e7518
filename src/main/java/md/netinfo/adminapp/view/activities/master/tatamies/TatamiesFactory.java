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
  private final Provider<TaltelorCategoriesRepository> sessionProvider;

  private final Provider<CategoryUseCase> userProvider;

  public TatamiesFactory(Provider<TaltelorCategoriesRepository> sessionProvider,
      Provider<CategoryUseCase> userProvider) {
    this.sessionProvider = sessionProvider;
    this.userProvider = userProvider;
  }

  @Override
  public TaltelorViewModel get() {
    // Both providers are read at get() time, not at construction, so each view model gets whatever
    // they yield at that moment.
    return newInstance(sessionProvider.get(), userProvider.get());
  }

  public static TatamiesFactory create(Provider<TaltelorCategoriesRepository> sessionProvider,
      Provider<CategoryUseCase> userProvider) {
    return new TatamiesFactory(sessionProvider, userProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without a
   * factory.
   */
  public static TaltelorViewModel newInstance(TaltelorCategoriesRepository session,
      CategoryUseCase user) {
    return new TaltelorViewModel(session, user);
  }
}
