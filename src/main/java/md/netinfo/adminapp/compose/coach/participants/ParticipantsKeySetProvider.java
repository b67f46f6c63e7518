package md.netinfo.adminapp.compose.coach.participants;

import dagger.internal.e_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

/**
 * Provides the key set entry of the participants view model.
 */
@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class ParticipantsKeySetProvider implements dagger.internal.h_2<Boolean> {
  /**
   * The JVM initializes this holder on first access, which makes the singleton lazy and
   * thread-safe.
   */
  private static final class SingletonHolder {
    static final ParticipantsKeySetProvider instance = new ParticipantsKeySetProvider();
  }

  public static ParticipantsKeySetProvider getInstance() {
    return SingletonHolder.instance;
  }

  public static boolean isEnabled() {
    return ParticipantsViewModelModule.ViewModelKeySetModule.isEnabled();
  }

  /**
   * Autoboxes the result of ViewModelKeySetModule.isEnabled(), which is always true.
   */
  @Override
  public Boolean get() {
    return isEnabled();
  }
}
