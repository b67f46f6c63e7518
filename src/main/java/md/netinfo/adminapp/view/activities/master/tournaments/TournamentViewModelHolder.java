package md.netinfo.adminapp.view.activities.master.tournaments;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TournamentViewModelHolder {
  /**
   * Must equal TournamentsViewModel's fully qualified name. Update it if the class is renamed or moved.
   */
  public static String VIEW_MODEL_CLASS_NAME = "md.netinfo.adminapp.view.activities.master.tournaments.TournamentsViewModel";

  @KeepFieldType
  static TournamentsViewModel viewModel;
}
