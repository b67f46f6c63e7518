package md.netinfo.adminapp.compose.athlete;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AthleteViewModelHolder {
  /**
   * Keeps the field type referenced, so shrinking retains the class that the key names.
   */
  @KeepFieldType
  static AthleteViewModel viewModel;

  // Class name used as the lazy map key of the view model
  public static String className = "md.netinfo.adminapp.compose.athlete.E";
}
