/*
 * Holds only a static CategoriesViewModel-typed field and a class-name string, each marked with a
 * Dagger keep-related annotation; the class has no behavior.
 */
package md.netinfo.adminapp.view.activities.master.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CategoriesViewModelRegistry {
  @KeepFieldType
  static CategoriesViewModel instance;

  public static String className = "md.netinfo.adminapp.view.activities.master.categories.k";
}
