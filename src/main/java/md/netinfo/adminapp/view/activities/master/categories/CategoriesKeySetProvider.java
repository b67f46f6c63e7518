/*
 * Dagger Factory for the Boolean key-set entry of CategoriesViewModel. get and isKeySetEnabled
 * both return CategoriesKeySetModule.isEnabled, which is always true. The factory is stateless, so
 * getInstance hands out one shared object.
 */
package md.netinfo.adminapp.view.activities.master.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CategoriesKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static CategoriesKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return CategoriesViewModelModule.CategoriesKeySetModule.isEnabled();
  }

  /**
   * Lazy holder: INSTANCE is built on the first getInstance call, with thread safety from JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    static final CategoriesKeySetProvider INSTANCE = new CategoriesKeySetProvider();
  }
}
