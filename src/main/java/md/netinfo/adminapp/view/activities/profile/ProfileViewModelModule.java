/*
 * Registers ProfileViewModel with Hilt in two maps, each keyed lazily by its class name. The key
 * module, installed in the activity-retained component, adds true to the key set that tells Hilt's
 * factory the class is Hilt's to build. The binding module, installed in the view model component,
 * binds the injectable ProfileViewModel as the ViewModel that factory creates.
 */
package md.netinfo.adminapp.view.activities.profile;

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
        topLevelClass = ProfileViewModel.class
)
public final class ProfileViewModelModule {

    /**
     * Private so the outer holder class is never instantiated; only its nested modules matter.
     */
    private ProfileViewModelModule() {

    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ProfileViewModelKeyModule {

        private ProfileViewModelKeyModule() {

        }

        @Provides
        @IntoMap
        @LazyClassKey(ProfileViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ProfileViewModelBindingModule {

        private ProfileViewModelBindingModule() {

        }

        @Binds
        @IntoMap
        @LazyClassKey(ProfileViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindFactory(ProfileViewModel viewModel);
    }
}
