package md.netinfo.adminapp.view.activities.profile;

import Y2.e_2;

import dagger.hilt.InstallIn;

@W2.a_2(
        topLevelClass = ProfileActivity.class
)
@e_2
@InstallIn(O2.a_2.class)
public interface ProfileActivityComponent {

    /**
     * Called from BaseProfileActivity.inject(), which runs at most once per instance.
     */
    void inject(ProfileActivity activity);
}
