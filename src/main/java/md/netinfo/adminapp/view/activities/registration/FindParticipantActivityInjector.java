/*
 * Hilt entry point installed in the activity component, through which a FindParticipantActivity
 * instance receives its field injection.
 */
package md.netinfo.adminapp.view.activities.registration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = FindParticipantActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FindParticipantActivityInjector {
   /**
    * Fills the injected fields of the given activity instance.
    */
   void injectActivity(FindParticipantActivity activity);
}
