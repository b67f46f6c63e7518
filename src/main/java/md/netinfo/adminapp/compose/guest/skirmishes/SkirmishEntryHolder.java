/*
 * Holds a class-name string and a typed static field so code-shrinking tools keep the
 * SkirmishesViewModel name and type in step.
 */
package md.netinfo.adminapp.compose.guest.skirmishes;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SkirmishEntryHolder {
  public static String className = "md.netinfo.adminapp.compose.guest.skirmishes.E";

  @KeepFieldType
  static SkirmishesViewModel instance;
}
