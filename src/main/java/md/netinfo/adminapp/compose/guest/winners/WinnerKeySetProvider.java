/*
 * Provides the key-set flag for WinnerModel as a Boolean factory. get() and getEnabled() both
 * return WinnerKeyModule.isEnabled(), which is always true.
 */
package md.netinfo.adminapp.compose.guest.winners;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WinnerKeySetProvider implements Factory<Boolean> {
  public static WinnerKeySetProvider getInstance() {
    return md.netinfo.adminapp.compose.guest.winners.WinnerKeySetProvider.WinnerKeySetHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return getEnabled();
  }

  public static boolean getEnabled() {
    return WinnerViewModelModule.WinnerKeyModule.isEnabled();
  }

  /**
   * INSTANCE is created lazily when the holder class first loads, and JVM class initialization
   * makes that thread-safe.
   */
  private static final class WinnerKeySetHolder {
    static final md.netinfo.adminapp.compose.guest.winners.WinnerKeySetProvider INSTANCE = new md.netinfo.adminapp.compose.guest.winners.WinnerKeySetProvider();
  }
}
