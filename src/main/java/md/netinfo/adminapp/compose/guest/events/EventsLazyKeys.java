package md.netinfo.adminapp.compose.guest.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the view model's class name for the lazy class key map.
 */
@DaggerGenerated
@IdentifierNameString
public final class EventsLazyKeys {
  public static String generatedClassName = "md.netinfo.adminapp.compose.guest.events.r";

  /**
   * Not assigned here; the field only keeps the view model's type referenced.
   */
  @KeepFieldType
  static GuestEventsViewModel repository;
}
