package md.netinfo.adminapp.view.activities.master;

import codegen.OriginatingElement;
import components.ActivityComponent;
import dagger.hilt.InstallIn;
import generated.GeneratedEntryPoint;

/**
 * Entry point that the activity's component must implement. HiltCoachesActivity casts its
 * component to this type before injecting.
 */
@OriginatingElement(
    topLevelClass = CoachesActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CoachesActivitySubcomponent {
  void injectCoachesActivity(CoachesActivity unsafeCoachesViewActivity);
}
