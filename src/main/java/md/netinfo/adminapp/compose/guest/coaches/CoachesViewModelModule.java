/*
 * Registers GuestCoachesViewModel with Hilt's view model maps. ViewModelBindingModule binds the
 * instance into the ViewModel map of ViewModelComponent. ViewModelFlagModule puts a true flag into
 * the key set of ActivityRetainedComponent. Both entries are keyed lazily by
 * GuestCoachesViewModel.class, so the two maps refer to the same class.
 */
package md.netinfo.adminapp.compose.guest.coaches;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules that bind {@link GuestCoachesViewModel} into the view model maps.
 */
@OriginatingElement(
    topLevelClass = GuestCoachesViewModel.class
)
public final class CoachesViewModelModule {
  /**
   * The private constructor prevents instances; the class only groups the nested modules.
   */
  private CoachesViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    /**
     * Binds the existing GuestCoachesViewModel binding under the ViewModel type, without writing
     * any factory code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GuestCoachesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(GuestCoachesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelFlagModule {
    private ViewModelFlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GuestCoachesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // The value is constant, and CoachesKeySetProvider reads it straight from here.
      return true;
    }
  }
}
