package md.netinfo.adminapp.compose.coach;

import Y2.e_2;

/**
 * Fields injection entry point.
 */
@W2.a_2(topLevelClass = CoachCandidateActivity.class)
@dagger.hilt.e_2(O2.a_2.class)
@e_2
public interface CoachCandidateInjector {
  /**
   * Called from HiltCoachCandidateActivity.injectIfNeeded, at most once per activity instance.
   */
  void injectCoachCandidate(CoachCandidateActivity coachCandidateActivity);
}
