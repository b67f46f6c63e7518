/*
 * Registers AddEditEventViewModel with Hilt's view model lookup through two nested modules.
 * EventViewModelBindingModule binds the class into the view model map of the view model component
 * under a lazy class key. EventFlagModule adds an entry of true under the same key to the key set
 * of the activity-retained component.
 */
package md.netinfo.adminapp.compose.event;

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

@OriginatingElement(topLevelClass = AddEditEventViewModel.class)
public final class EventViewModelModule {
    /**
     * Private so that the outer class, which only groups the nested modules, cannot be
     * instantiated from outside.
     */
    private EventViewModelModule() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class EventViewModelBindingModule {
        private EventViewModelBindingModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(AddEditEventViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(AddEditEventViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class EventFlagModule {
        private EventFlagModule() {
        }

        // Registers the view model in the Hilt view model key set.
        @Provides
        @IntoMap
        @LazyClassKey(AddEditEventViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            // The value is constant; BooleanKeySetProvider calls this method and returns the same
            // result.
            return true;
        }
    }
}
