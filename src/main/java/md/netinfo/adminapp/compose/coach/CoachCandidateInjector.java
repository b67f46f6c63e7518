/*
 * Declares the activity-level entry point through which the activity component fills
 * CoachCandidateActivity's injected fields.
 */
package md.netinfo.adminapp.compose.coach;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fields injection entry point.
 */
@OriginatingElement(topLevelClass = CoachCandidateActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CoachCandidateInjector {
  /**
   * Called once per activity instance from HiltCoachCandidateActivity.injectIfNeeded, after
   * casting the component.
   */
  void injectCoachCandidate(CoachCandidateActivity coachCandidateActivity);
}
