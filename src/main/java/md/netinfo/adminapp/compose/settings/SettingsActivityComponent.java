package md.netinfo.adminapp.compose.settings;

import Y2.e_2;

import dagger.hilt.InstallIn;

@e_2
@InstallIn(O2.a_2.class)
@W2.a_2(
    topLevelClass = SettingsActivity.class
)
public interface SettingsActivityComponent {
  /**
   * Called once, from SettingsBaseActivity's guarded injection.
   */
  void inject(SettingsActivity settingsActivity);
}
