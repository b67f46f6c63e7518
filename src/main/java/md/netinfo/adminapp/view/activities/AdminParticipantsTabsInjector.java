/*
 * Hilt entry point in the activity component through which an AdminParticipantsTabsActivity
 * instance receives its injected fields; it has one method taking that activity.
 */
package md.netinfo.adminapp.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AdminParticipantsTabsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdminParticipantsTabsInjector {

  void injectAdminParticipantsTabs(AdminParticipantsTabsActivity adminParticipantsTabsActivity);

}
