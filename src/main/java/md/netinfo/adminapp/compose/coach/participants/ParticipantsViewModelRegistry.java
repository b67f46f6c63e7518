package md.netinfo.adminapp.compose.coach.participants;

import dagger.internal.e_2;

/**
 * Holds the class name of the participants view model as a string.
 */
@e_2
@dagger.internal.j_2
public final class ParticipantsViewModelRegistry {
  /**
   * Plain text, so renaming a class is not checked against this value at compile time.
   */
  public static String viewModelClassName="md.netinfo.adminapp.compose.coach.participants.j";
  @dagger.internal.m_2
  static j_2 participantsViewModel;

}
