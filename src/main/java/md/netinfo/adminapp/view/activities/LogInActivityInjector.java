/*
 * Declares the entry point, installed in the activity component, through which Hilt injects the
 * fields of LogInActivity.
 */
package md.netinfo.adminapp.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LogInActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LogInActivityInjector {
  void inject(LogInActivity logInActivity);
}
