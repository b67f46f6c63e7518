package md.netinfo.adminapp.compose.coach.participants;

import Y2.e_2;

/**
 * Fields injection entry point.
 */
@W2.a_2(topLevelClass = ParticipantsOfCoachActivity.class)
@dagger.hilt.e_2(O2.a_2.class)
@e_2
public interface ParticipantsOfCoachInjector {
  /**
   * Called from HiltParticipantsOfCoachActivity.injectIfNeeded, at most once per activity
   * instance.
   */
  void injectParticipants(ParticipantsOfCoachActivity participantsOfCoachActivity);
}
