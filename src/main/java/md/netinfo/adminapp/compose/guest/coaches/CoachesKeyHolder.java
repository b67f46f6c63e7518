package md.netinfo.adminapp.compose.guest.coaches;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the view model's class name for the lazy class key map.
 */
@DaggerGenerated
@IdentifierNameString
public final class CoachesKeyHolder {
  /**
   * Not assigned here; the field only keeps the view model's type referenced.
   */
  @KeepFieldType
  static GuestCoachesViewModel repository;

  public static String generatedClassName = "md.netinfo.adminapp.compose.guest.coaches.f";
}
