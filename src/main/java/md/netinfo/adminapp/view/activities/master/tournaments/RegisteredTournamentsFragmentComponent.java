package md.netinfo.adminapp.view.activities.master.tournaments;

import Y2.e_2;
import dagger.hilt.InstallIn;

/**
 * Injection entry for RegisteredTournamentsFragment's fields, installed in the O2.c_2 component.
 */
@W2.a_2(
    topLevelClass = RegisteredTournamentsFragment.class
)
@e_2
@InstallIn(O2.c_2.class)
public interface RegisteredTournamentsFragmentComponent {
  void inject(RegisteredTournamentsFragment fragment);
}
