/*
 * Supplies the Boolean entry that marks AthleteViewModel in Hilt's view-model key set, by
 * delegating to the key module's provide(), which returns true. The factory has no state, so one
 * instance is shared through a lazily loaded nested holder class.
 */
package md.netinfo.adminapp.compose.athlete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AthleteViewModelKeySet implements Factory<Boolean> {
  private static final class InstanceHolder {
    static final AthleteViewModelKeySet INSTANCE = new AthleteViewModelKeySet();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static AthleteViewModelKeySet getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return AthleteViewModelModule.AthleteViewModelKeyModule.provide();
  }
}
