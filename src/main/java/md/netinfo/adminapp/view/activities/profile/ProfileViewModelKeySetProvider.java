/*
 * Supplies the true value that marks ProfileViewModel as Hilt-managed in the view model key set,
 * by delegating to ProfileViewModelKeyModule.isEnabled. It holds no state, so all callers share
 * one instance.
 */
package md.netinfo.adminapp.view.activities.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ProfileViewModelKeySetProvider implements Factory<Boolean> {

    public static ProfileViewModelKeySetProvider instance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return ProfileViewModelModule.ProfileViewModelKeyModule.isEnabled();
    }

    @Override
    public Boolean get() {
        return isEnabled();
    }

    // Lazily created shared instance.
    private static final class InstanceHolder {

        /**
         * InstanceHolder is initialized on the first instance() call, and the JVM runs class
         * initialization once, so there is one instance without any locking.
         */
        static final ProfileViewModelKeySetProvider INSTANCE;

        static {
            ProfileViewModelKeySetProvider instance = new ProfileViewModelKeySetProvider();
            INSTANCE = instance;
        }
    }
}
