/*
 * Registers ChangePasswordDialogViewModel with Hilt in two maps keyed lazily by its class name.
 * The key module, in the activity-retained component, adds true to the key set that tells Hilt's
 * factory the class is its to build. The binding module, in the view model component, binds the
 * injectable view model as the ViewModel to create.
 */
package md.netinfo.adminapp.view.activities.profile.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = ChangePasswordDialogViewModel.class
)
public final class PasswordViewModelModule {

    /**
     * Private so the outer holder class is never instantiated; its nested modules carry the
     * bindings.
     */
    private PasswordViewModelModule() {

    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class PasswordViewModelKeyModule {

        private PasswordViewModelKeyModule() {

        }

        @Provides
        @IntoMap
        @LazyClassKey(ChangePasswordDialogViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class PasswordViewModelBindingModule {

        private PasswordViewModelBindingModule() {

        }

        @Binds
        @IntoMap
        @LazyClassKey(ChangePasswordDialogViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindFactory(ChangePasswordDialogViewModel viewModel);
    }
}
