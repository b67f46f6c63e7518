/*
 * Supplies a CategoryViewModel by asking CategoryModule.INSTANCE for its category data source.
 * create() always hands out one shared factory instance, and get() just forwards to the static
 * provideCategories().
 */
package md.netinfo.adminapp.view.activities.master.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.CategoryViewModel;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class CategoriesProvidesFactory implements Factory<CategoryViewModel> {
  @Override
  public CategoryViewModel get() {
    return provideCategories();
  }

  public static CategoriesProvidesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryViewModel provideCategories() {
    // checkNotNullFromProvides throws if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(CategoryModule.INSTANCE.provideCategoryDataSource());
  }

  private static final class InstanceHolder {
    static final CategoriesProvidesFactory INSTANCE = new CategoriesProvidesFactory();
  }
}
