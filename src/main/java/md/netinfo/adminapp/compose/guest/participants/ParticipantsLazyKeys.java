package md.netinfo.adminapp.compose.guest.participants;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the view model's class name for the lazy class key map.
 */
@DaggerGenerated
@IdentifierNameString
public final class ParticipantsLazyKeys {
  public static String generatedClassName = "md.netinfo.adminapp.compose.guest.participants.E";

  /**
   * Not assigned here; the field only keeps the view model's type referenced.
   */
  @KeepFieldType
  static ParticipantsViewModel repository;
}
