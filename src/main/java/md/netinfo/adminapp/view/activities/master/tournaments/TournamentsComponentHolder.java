/*
 * Holds the fully qualified name of TournamentsViewModel as a string, plus a static field of that
 * type. The annotations tell a shrinker to keep the field type and treat the string as a class
 * name.
 */
package md.netinfo.adminapp.view.activities.master.tournaments;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TournamentsComponentHolder {
  public static String componentClassName = "md.netinfo.adminapp.view.activities.master.tournaments.TournamentsViewModel";

  @KeepFieldType
  static TournamentsViewModel component;
}
