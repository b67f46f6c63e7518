/*
 * Holds a class-name string for CoachViewModel and a typed static field marked KeepFieldType, so
 * the view-model type stays referenced from this holder.
 */
package md.netinfo.adminapp.view.activities.coach;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CoachViewModelHolder {
  /**
   * The class-level IdentifierNameString annotation marks this string as naming a class.
   */
  public static String viewModelClassName = "md.netinfo.adminapp.view.activities.coach.v";

  @KeepFieldType
  static CoachViewModel viewModel;
}
