/*
 * Fills SelectionCategoriesView.categoriesRepository with a CategoryDataSource. injectMembers
 * takes one value from the provider on each call and passes it to the static setter, which assigns
 * the field directly.
 */
package md.netinfo.adminapp.view.custom;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SelectionCategoriesViewMembersInjector implements dagger.MembersInjector<SelectionCategoriesView> {
  /**
   * Asked for a value on every injectMembers call. Instance sharing between views follows the
   * binding's scope.
   */
  private final Provider<domain.CategoryDataSource> categoriesRepositoryProvider;

  public SelectionCategoriesViewMembersInjector(
      Provider<domain.CategoryDataSource> categoriesRepositoryProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  public static dagger.MembersInjector<SelectionCategoriesView> create(
      Provider<domain.CategoryDataSource> categoriesRepositoryProvider) {
    return new SelectionCategoriesViewMembersInjector(categoriesRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectionCategoriesView instance) {
    injectCategoriesRepository(instance, categoriesRepositoryProvider.get());
  }

  @InjectedFieldSignature("md.netinfo.adminapp.view.custom.SelectionCategoriesView.categoriesRepository")
  public static void injectCategoriesRepository(SelectionCategoriesView instance,
      domain.CategoryDataSource categoriesRepository) {
    // Assigned without a setter, so the target field must not be private to
    // SelectionCategoriesView.
    instance.categoriesRepository = categoriesRepository;
  }
}
