package md.netinfo.adminapp.compose.guest.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the view model's class name for the lazy class key map.
 */
@DaggerGenerated
@IdentifierNameString
public final class CategoriesLazyKeys {
  /**
   * This is read as a class name, so it has to follow any rename of the view model class.
   */
  public static String generatedClassName = "md.netinfo.adminapp.compose.guest.categories.CategoriesRepository";

  /**
   * Not assigned here; the field only keeps the view model's type referenced.
   */
  @KeepFieldType
  static CategoriesRepository repository;
}
