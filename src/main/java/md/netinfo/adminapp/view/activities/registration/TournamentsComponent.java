package md.netinfo.adminapp.view.activities.registration;

import W2.a_2;

import Y2.e_2;

import dagger.hilt.InstallIn;

@a_2(
        topLevelClass = TournamentsActivity.class
)
@e_2
@InstallIn(O2.a_2.class)
public interface TournamentsComponent {

    /**
     * Fills the injected fields of the given TournamentsActivity.
     */
    void inject(TournamentsActivity activity);
}
