/*
 * Holds only a static CoachesViewModel-typed field and a class-name string, both carrying Dagger
 * keep-related annotations; nothing in this class assigns or reads them.
 */
package md.netinfo.adminapp.view.activities.master;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CoachesViewModelHolder {
  @KeepFieldType
  static CoachesViewModel viewModel;

  public static String viewModelClassName = "md.netinfo.adminapp.view.activities.master.E";
}
