package md.netinfo.adminapp.compose.coach.participants;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name of the participants view model as a string.
 */
@DaggerGenerated
@IdentifierNameString
public final class ParticipantsViewModelHolder {
  /**
   * Plain text, so renaming a class is not checked against this value at compile time.
   */
  public static String viewModelClassName="md.netinfo.adminapp.compose.coach.participants.j";
  @KeepFieldType
  static ParticipantsOfCoachViewModel participantsViewModel;
}
