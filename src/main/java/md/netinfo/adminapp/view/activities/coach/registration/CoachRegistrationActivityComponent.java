/*
 * Declares the entry point that Hilt's activity component implements so that a
 * CoachRegistrationActivity can have its injectable members filled in.
 */
package md.netinfo.adminapp.view.activities.coach.registration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoachRegistrationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CoachRegistrationActivityComponent {
  /**
   * Called from BaseCoachRegistrationActivity.inject() with the activity cast to this type.
   */
  void injectActivity(CoachRegistrationActivity activity);
}
