/*
 * Hilt entry point, installed in the activity component, that injects a CoachesActivity;
 * HiltCoachesActivity casts its generatedComponent result to this interface.
 */
package md.netinfo.adminapp.view.activities.master;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoachesActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CoachesActivitySubcomponent {
  void injectCoachesActivity(CoachesActivity unsafeCoachesViewActivity);
}
