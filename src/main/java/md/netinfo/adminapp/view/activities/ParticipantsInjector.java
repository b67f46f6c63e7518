package md.netinfo.adminapp.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component used to inject ParticipantsActivity.
 */
@OriginatingElement(topLevelClass = ParticipantsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ParticipantsInjector {

  void injectParticipants(ParticipantsActivity participantsActivity);
}
