package md.netinfo.adminapp.view.activities.master.tournaments;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

@j_2
@e_2
public final class TournamentViewModelHolder {
  /**
   * Must equal u's fully qualified name. Update it if u is renamed or moved.
   */
  public static String VIEW_MODEL_CLASS_NAME = "md.netinfo.adminapp.view.activities.master.tournaments.u";

  @m_2
  static u viewModel;
}
