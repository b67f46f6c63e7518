package md.netinfo.adminapp.view.activities.registration;

import W2.a_2;

import Y2.e_2;

import dagger.hilt.InstallIn;

@a_2(
        topLevelClass = RegisteredParticipantsActivity.class
)
@e_2
@InstallIn(O2.a_2.class)
public interface RegisteredParticipantsComponent {

    /**
     * Fills the injected fields of the given RegisteredParticipantsActivity.
     */
    void inject(RegisteredParticipantsActivity activity);
}
