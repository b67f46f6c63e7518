/*
 * Registers AssignCategoriesViewModel with Hilt's ViewModel support in two parts.
 * CoachViewModelKeyModule adds a true entry to the key-set map in the activity-retained component.
 * ViewModelFactoryBindings binds the view model into the ViewModel map in ViewModelComponent. Both
 * use a lazy class key, which refers to the class by name rather than requiring it to be loaded up
 * front.
 */
package md.netinfo.adminapp.view.activities.coach;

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

/**
 * Both modules key on AssignCategoriesViewModel.class. The key-set entry and the ViewModel
 * binding must name the same class.
 */
@OriginatingElement(topLevelClass = AssignCategoriesViewModel.class)
public final class ViewModelBindingModule {

    /**
     * Holds only the nested modules; the private constructor blocks instances.
     */
    private ViewModelBindingModule() {}

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class CoachViewModelKeyModule {

        private CoachViewModelKeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(AssignCategoriesViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            // The boolean is the map value; the lazy class key above decides which entry this is.
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelFactoryBindings {

        private ViewModelFactoryBindings() {}

        /**
         * Binds AssignCategoriesViewModel as a ViewModel in ViewModelComponent under the same lazy
         * class key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(AssignCategoriesViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindFactory(AssignCategoriesViewModel factory);
    }
}
