/*
 * Registers CoachesViewModel with Hilt's view-model lookup in two parts that use the same class
 * key. CoachesKeySetModule, installed in the activity-retained component, adds a true entry to the
 * view-model key set. CoachesViewModelBindingModule, in the view-model component, binds the
 * concrete class into the ViewModel map. The outer class only groups the two modules.
 */
package md.netinfo.adminapp.view.activities.master;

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

@OriginatingElement(
    topLevelClass = CoachesViewModel.class
)
public final class CoachesViewModelModule {
  private CoachesViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CoachesKeySetModule {
    private CoachesKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoachesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // The entry's presence under the class key is what counts; the value is fixed at true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class CoachesViewModelBindingModule {
    private CoachesViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CoachesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CoachesViewModel viewModel);
  }
}
