/*
 * Registers CoachViewModel with Hilt in two halves that share the same class key. The
 * ViewModelComponent module puts the instance into the map of view models. The
 * ActivityRetainedComponent module adds a true entry to the key set, which marks the class as a
 * Hilt view model. Both halves use the same class key, so changing one without the other leaves
 * the model unresolvable.
 */
package md.netinfo.adminapp.view.activities.coach;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = CoachViewModel.class
)
public final class CoachViewModelModule {
  /**
   * Private: the outer class only groups the two nested modules and is never instantiated.
   */
  private CoachViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class CoachViewModelBindsModule {
    private CoachViewModelBindsModule() {
    }

    /**
     * Binds rather than provides, so the map entry is built through CoachViewModel's own
     * injectable constructor; LazyClassKey keys the entry by class without loading that class up
     * front.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CoachViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindCoachViewModel(CoachViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CoachViewModelKeyModule {
    private CoachViewModelKeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoachViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
