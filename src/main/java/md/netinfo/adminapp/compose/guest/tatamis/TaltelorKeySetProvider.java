/*
 * Serves the key-set flag for GuestTatamisViewModel as a Boolean factory. Both get() and
 * getEnabled() return TaltelorKeyModule.isEnabled(), which is always true.
 */
package md.netinfo.adminapp.compose.guest.tatamis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaltelorKeySetProvider implements Factory<Boolean> {
  public static TaltelorKeySetProvider getInstance() {
    return md.netinfo.adminapp.compose.guest.tatamis.TaltelorKeySetProvider.TaltelorKeySetHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return getEnabled();
  }

  public static boolean getEnabled() {
    return TaltelorViewModelModule.TaltelorKeyModule.isEnabled();
  }

  /**
   * The nested holder defers creating INSTANCE until getInstance() first runs, and class
   * initialization makes that creation thread-safe.
   */
  private static final class TaltelorKeySetHolder {
    static final md.netinfo.adminapp.compose.guest.tatamis.TaltelorKeySetProvider INSTANCE = new md.netinfo.adminapp.compose.guest.tatamis.TaltelorKeySetProvider();
  }
}
