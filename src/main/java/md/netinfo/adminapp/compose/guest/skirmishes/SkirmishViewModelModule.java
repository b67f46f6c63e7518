/*
 * Registers SkirmishesViewModel with Hilt's view model machinery in two parts. One part binds it
 * into the view model map in ViewModelComponent. The other adds a true entry to the key set in
 * ActivityRetainedComponent, which marks the class as one Hilt may build.
 */
package md.netinfo.adminapp.compose.guest.skirmishes;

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
    topLevelClass = SkirmishesViewModel.class
)
public final class SkirmishViewModelModule {
  private SkirmishViewModelModule() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class SkirmishViewModelBinding {
    private SkirmishViewModelBinding() {
    }

    // @Binds maps the concrete view model to ViewModel under a lazy class key, so the class is
    // referred to by name until its entry is looked up.
    @Binds
    @IntoMap
    @LazyClassKey(SkirmishesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SkirmishesViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class SkirmishKeyModule {
    private SkirmishKeyModule() {
    }

    @Provides
    @LazyClassKey(SkirmishesViewModel.class)
    @HiltViewModelMap.KeySet
    @IntoMap
    public static boolean isEnabled() {
      return true;
    }
  }
}
