/*
 * Keeps a class-name string beside a typed static field so shrinking tools preserve
 * GuestTatamisViewModel's name and type together.
 */
package md.netinfo.adminapp.compose.guest.tatamis;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TaltelorSingletonHolder {
  public static String className = "md.netinfo.adminapp.compose.guest.tatamis.t";

  @KeepFieldType
  static GuestTatamisViewModel instance;
}
