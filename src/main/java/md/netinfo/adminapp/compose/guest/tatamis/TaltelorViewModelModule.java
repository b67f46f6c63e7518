/*
 * Registers GuestTatamisViewModel with Hilt in two parts. One part binds it into the view model
 * map in ViewModelComponent. The other puts a true entry into the key set in
 * ActivityRetainedComponent, telling Hilt's factory that it may build this class.
 */
package md.netinfo.adminapp.compose.guest.tatamis;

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
    topLevelClass = GuestTatamisViewModel.class
)
public final class TaltelorViewModelModule {
  private TaltelorViewModelModule() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class TaltelorViewModelBinding {
    private TaltelorViewModelBinding() {
    }

    // @Binds exposes the concrete view model as ViewModel under a lazy class key, which refers to
    // the class by name until the map entry is requested.
    @Binds
    @IntoMap
    @LazyClassKey(GuestTatamisViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(GuestTatamisViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class TaltelorKeyModule {
    private TaltelorKeyModule() {
    }

    @Provides
    @LazyClassKey(GuestTatamisViewModel.class)
    @HiltViewModelMap.KeySet
    @IntoMap
    public static boolean isEnabled() {
      return true;
    }
  }
}
