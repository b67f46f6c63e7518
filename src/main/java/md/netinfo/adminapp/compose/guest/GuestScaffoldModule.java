/*
 * Registers GuestContextWrapper with Hilt's view model lookup through two nested modules.
 * GuestViewModelBindingModule binds it as a ViewModel into the view model map of the view model
 * component under a lazy class key. GuestFlagModule adds an entry of true under the same key to
 * the key set of the activity-retained component.
 */
package md.netinfo.adminapp.compose.guest;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = GuestContextWrapper.class)
public final class GuestScaffoldModule {
    /**
     * Private so that the outer class, which only groups the nested modules, cannot be
     * instantiated from outside.
     */
    private GuestScaffoldModule() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class GuestViewModelBindingModule {
        private GuestViewModelBindingModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(GuestContextWrapper.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(GuestContextWrapper vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class GuestFlagModule {
        private GuestFlagModule() {
        }

        // Registers the view model in the Hilt view model key set.
        @Provides
        @IntoMap
        @LazyClassKey(GuestContextWrapper.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            // The value is constant; GuestKeySetProvider calls this method and returns the same
            // result.
            return true;
        }
    }
}
