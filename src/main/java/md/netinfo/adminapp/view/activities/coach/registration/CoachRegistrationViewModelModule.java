/*
 * Registers CoachRegistrationViewModel with Hilt in two halves that share the same class key. The
 * ViewModelComponent module puts the instance into the map of view models. The
 * ActivityRetainedComponent module adds a true entry to the key set, marking the class as a Hilt
 * view model. Both halves use the same class key, so changing one without the other leaves the
 * model unresolvable.
 */
package md.netinfo.adminapp.view.activities.coach.registration;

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
    topLevelClass = CoachRegistrationViewModel.class
)
public final class CoachRegistrationViewModelModule {
  /**
   * Private: the outer class only groups the two nested modules.
   */
  private CoachRegistrationViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class CoachRegistrationViewModelBindsModule {
    private CoachRegistrationViewModelBindsModule() {
    }

    /**
     * Binds rather than provides, so the map entry is built through CoachRegistrationViewModel's
     * injectable constructor; LazyClassKey avoids loading the class up front.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CoachRegistrationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindCoachRegistrationViewModel(CoachRegistrationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CoachRegistrationViewModelKeyModule {
    private CoachRegistrationViewModelKeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoachRegistrationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
