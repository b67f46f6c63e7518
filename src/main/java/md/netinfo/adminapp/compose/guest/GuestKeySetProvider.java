/*
 * Supplies the Hilt key-set entry for GuestContextWrapper by delegating to
 * GuestFlagModule.isEnabled, which returns true, and boxes that result in get.
 */
package md.netinfo.adminapp.compose.guest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class GuestKeySetProvider implements Factory<Boolean> {

    /**
     * The holder class is initialized on the first getInstance call, so the one instance is
     * created through class initialization without explicit locking.
     */
    private static final class GuestSingletonHolder {
        static final GuestKeySetProvider INSTANCE = new GuestKeySetProvider();
    }

    public static GuestKeySetProvider getInstance() {
        return GuestSingletonHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return GuestScaffoldModule.GuestFlagModule.isEnabled();
    }

    @Override
    public Boolean get() {
        return isEnabled();
    }
}
