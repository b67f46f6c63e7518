/*
 * Dagger Factory yielding the Boolean key-set entry for EditCategoryViewModel. get and
 * isKeySetEnabled both delegate to CategoryKeySetModule.isEnabled, which returns true. Having no
 * state, it keeps a single shared instance in a holder class.
 */
package md.netinfo.adminapp.view.activities.master.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CategoryKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static CategoryKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return CategoryViewModelModule.CategoryKeySetModule.isEnabled();
  }

  /**
   * INSTANCE is built when getInstance first loads this class, with thread safety from class
   * initialization.
   */
  private static final class InstanceHolder {
    static final CategoryKeySetProvider INSTANCE = new CategoryKeySetProvider();
  }
}
