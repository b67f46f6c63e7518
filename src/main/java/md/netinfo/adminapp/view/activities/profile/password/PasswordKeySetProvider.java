/*
 * Supplies the true value that marks ChangePasswordDialogViewModel as Hilt-managed in the view
 * model key set, by delegating to PasswordViewModelKeyModule.isEnabled. It keeps no state, so one
 * shared instance serves every caller.
 */
package md.netinfo.adminapp.view.activities.profile.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PasswordKeySetProvider implements Factory<Boolean> {

    public static PasswordKeySetProvider instance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return PasswordViewModelModule.PasswordViewModelKeyModule.isEnabled();
    }

    @Override
    public Boolean get() {
        return isEnabled();
    }

    // Lazily created shared instance.
    private static final class InstanceHolder {

        /**
         * The JVM initializes InstanceHolder once, on the first instance() call, which yields a
         * single instance without locking.
         */
        static final PasswordKeySetProvider INSTANCE;

        static {
            PasswordKeySetProvider instance = new PasswordKeySetProvider();
            INSTANCE = instance;
        }
    }
}
