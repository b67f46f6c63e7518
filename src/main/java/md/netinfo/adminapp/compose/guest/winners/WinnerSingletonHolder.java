/*
 * Pairs a class-name string with a typed static field so shrinking tools keep WinnerModel's name
 * and type consistent.
 */
package md.netinfo.adminapp.compose.guest.winners;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class WinnerSingletonHolder {
  public static String className = "md.netinfo.adminapp.compose.guest.winners.f";

  @KeepFieldType
  static WinnerModel instance;
}
