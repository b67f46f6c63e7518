/*
 * Supplies the key-set flag for ParticipantsViewModel as a Dagger factory. Both get and the static
 * keySetEnabled return ParticipantsViewModelModule.ViewModelFlagModule.provideEnabled, which is
 * always true, so the one instance handed out by getInstance is shared by every caller.
 */
package md.netinfo.adminapp.compose.guest.participants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ParticipantsKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return keySetEnabled();
  }

  public static ParticipantsKeySetProvider getInstance() {
    return KeySetHolder.INSTANCE;
  }

  public static boolean keySetEnabled() {
    return ParticipantsViewModelModule.ViewModelFlagModule.provideEnabled();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, with no explicit
   * synchronization.
   */
  private static final class KeySetHolder {
    static final ParticipantsKeySetProvider INSTANCE = new ParticipantsKeySetProvider();
  }
}
