package md.netinfo.adminapp.view.activities;

import dagger.hilt.InstallIn;

@W2.a_2(
    topLevelClass = LogInActivity.class
)
@Y2.e_2
@InstallIn(O2.a_2.class)
public interface LogInActivityInjector {
  /**
   * Hilt calls this to set the injected fields of LogInActivity.
   */
  void inject(LogInActivity logInActivity);
}
