package md.netinfo.adminapp.compose.guest.coaches;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the view model's class name for the lazy class key map.
 */
@DaggerGenerated
@IdentifierNameString
public final class CoachesLazyKeys {
  /**
   * This is read as a class name, so it has to follow any rename of the view model class.
   */
  public static String generatedClassName = "md.netinfo.adminapp.compose.guest.coaches.f";

  @KeepFieldType
  static GuestCoachesViewModel repository;
}
