/*
 * Declares the activity-level entry point used to inject the fields of ParticipantsOfCoachActivity
 * from the activity component.
 */
package md.netinfo.adminapp.compose.coach.participants;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fields injection entry point.
 */
@OriginatingElement(topLevelClass = ParticipantsOfCoachActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ParticipantsOfCoachInjector {
  /**
   * Invoked once per activity instance by HiltParticipantsOfCoachActivity.injectIfNeeded after a
   * cast.
   */
  void injectParticipants(ParticipantsOfCoachActivity participantsOfCoachActivity);
}
