package md.netinfo.adminapp.compose.athletes;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AthletesViewModelHolder {
  /**
   * Keeps the field type referenced, so shrinking retains the class that the key names.
   */
  @KeepFieldType
  static AthletesViewModel viewModel;

  // Class name used as the lazy map key of the view model
  public static String className = "md.netinfo.adminapp.compose.athletes.s";
}
