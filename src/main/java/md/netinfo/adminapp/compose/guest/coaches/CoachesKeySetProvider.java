/*
 * Supplies the key-set flag for GuestCoachesViewModel as a Dagger factory. Both get and
 * keySetEnabled forward to CoachesViewModelModule.ViewModelFlagModule.provideEnabled, which
 * returns true, so one shared instance serves every caller.
 */
package md.netinfo.adminapp.compose.guest.coaches;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CoachesKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return keySetEnabled();
  }

  public static CoachesKeySetProvider getInstance() {
    return KeySetHolder.INSTANCE;
  }

  public static boolean keySetEnabled() {
    return CoachesViewModelModule.ViewModelFlagModule.provideEnabled();
  }

  /**
   * The holder class delays creating INSTANCE until getInstance first touches it, and the JVM
   * creates it only once.
   */
  private static final class KeySetHolder {
    static final CoachesKeySetProvider INSTANCE = new CoachesKeySetProvider();
  }
}
