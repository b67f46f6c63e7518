/*
 * Dagger Factory that yields the Boolean key-set entry for CoachesViewModel. get and
 * isKeySetEnabled both delegate to CoachesKeySetModule.isEnabled, which returns true. Because the
 * factory keeps no state, a single shared instance lives in a holder class.
 */
package md.netinfo.adminapp.view.activities.master;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static KeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return CoachesViewModelModule.CoachesKeySetModule.isEnabled();
  }

  /**
   * INSTANCE is created when getInstance first touches this class, and JVM class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final KeySetProvider INSTANCE = new KeySetProvider();
  }
}
