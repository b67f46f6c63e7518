/*
 * Holds a class-name string and a static TaltelorViewModel field. The annotations ask a code
 * shrinker to keep the field's type and to treat the string as a class name.
 */
package md.netinfo.adminapp.view.activities.master.tatamies;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TatamiesComponentHolder {
  public static String componentClassName = "md.netinfo.adminapp.view.activities.master.tatamies.W";

  @KeepFieldType
  static TaltelorViewModel component;
}
