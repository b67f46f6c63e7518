/*
 * Holds only a static EditCategoryViewModel-typed field and a class-name string, both annotated
 * for Dagger's keep handling; there are no methods.
 */
package md.netinfo.adminapp.view.activities.master.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CategoryViewModelRegistry {
  @KeepFieldType
  static EditCategoryViewModel instance;

  public static String className = "md.netinfo.adminapp.view.activities.master.categories.L";
}
