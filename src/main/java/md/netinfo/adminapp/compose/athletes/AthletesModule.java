/*
 * Registers AthletesViewModel with Hilt using its class as a lazy map key. The activity-retained
 * module adds it to the key set of injectable view models. The view-model component module binds
 * the instance into the ViewModel map. The outer class has a private constructor and only groups
 * the two modules.
 */
package md.netinfo.adminapp.compose.athletes;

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
    topLevelClass = AthletesViewModel.class
)
public final class AthletesModule {
  private AthletesModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class AthletesViewModelKeyModule {
    private AthletesViewModelKeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AthletesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AthletesViewModelBindingModule {
    private AthletesViewModelBindingModule() {
    }

    /**
     * A binding rather than a provider: the map entry reuses the AthletesViewModel produced by its
     * own factory, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AthletesViewModel.class)
    public abstract ViewModel bind(AthletesViewModel viewModel);
  }
}
