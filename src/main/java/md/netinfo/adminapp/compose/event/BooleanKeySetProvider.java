/*
 * Supplies the Hilt key-set entry for AddEditEventViewModel by delegating to
 * EventFlagModule.isEnabled, which returns true, and boxes that result in get.
 */
package md.netinfo.adminapp.compose.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BooleanKeySetProvider implements Factory<Boolean> {

    /**
     * The holder class is initialized on the first getInstance call, so the single instance is
     * created once through class initialization without explicit locking.
     */
    private static final class SingletonHolder {
        static final BooleanKeySetProvider INSTANCE = new BooleanKeySetProvider();
    }

    public static BooleanKeySetProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return EventViewModelModule.EventFlagModule.isEnabled();
    }

    @Override
    public Boolean get() {
        return isEnabled();
    }
}
