/*
 * Hilt entry point in the activity component; its single method fills the injected fields of a
 * MasterTournamentParticipantActivity instance.
 */
package md.netinfo.adminapp.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MasterTournamentParticipantActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MasterTournamentParticipantInjector {

  void injectMasterParticipant(MasterTournamentParticipantActivity masterTournamentParticipantActivity);

}
