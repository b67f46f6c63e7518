/*
 * Supplies the Boolean key-set entry for AthletesViewModel by delegating to the key module's
 * provide(), which returns true. The factory keeps no state, so a single instance is created
 * lazily through the nested holder class and shared.
 */
package md.netinfo.adminapp.compose.athletes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AthletesViewModelKeySet implements Factory<Boolean> {
  private static final class InstanceHolder {
    static final AthletesViewModelKeySet INSTANCE = new AthletesViewModelKeySet();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static AthletesViewModelKeySet getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return AthletesModule.AthletesViewModelKeyModule.provide();
  }
}
