/*
 * Hilt entry point installed in the activity component; its one method lets an
 * AdminOneParticipantActivity instance have its @Inject fields filled from that component.
 */
package md.netinfo.adminapp.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AdminOneParticipantActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdminOneParticipantInjector {

  void injectAdminOneParticipant(AdminOneParticipantActivity adminOneParticipantActivity);

}
