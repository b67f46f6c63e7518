/*
 * Holds the same class-name string and typed field as CoachRegistrationViewModelKeyHolder, keeping
 * CoachRegistrationViewModel referenced from a second holder.
 */
package md.netinfo.adminapp.view.activities.coach.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CoachRegistrationViewModelRef {
  /**
   * Must name the same class as CoachRegistrationViewModelKeyHolder.viewModelClassName.
   */
  public static String viewModelClassName = "md.netinfo.adminapp.view.activities.coach.registration.t";

  @KeepFieldType
  static CoachRegistrationViewModel viewModel;
}
