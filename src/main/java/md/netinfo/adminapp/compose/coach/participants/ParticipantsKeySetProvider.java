/*
 * Exposes the participants view model's key-set entry as a lazily created singleton Factory. Its
 * get() returns ViewModelKeySetModule.isEnabled(), which is always true.
 */
package md.netinfo.adminapp.compose.coach.participants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the key set entry of the participants view model.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ParticipantsKeySetProvider implements Factory<Boolean> {
  /**
   * The instance is created on the first getInstance() call, and the JVM's class initialization
   * makes that creation thread-safe.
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

  @Override
  public Boolean get() {
    return isEnabled();
  }
}
