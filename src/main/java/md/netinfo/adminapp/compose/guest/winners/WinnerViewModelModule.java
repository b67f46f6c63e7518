/*
 * Registers WinnerModel with Hilt. It is bound into the view model map in ViewModelComponent, and
 * a true entry is added to the key set in ActivityRetainedComponent so Hilt's factory will build
 * it on request.
 */
package md.netinfo.adminapp.compose.guest.winners;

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
    topLevelClass = WinnerModel.class
)
public final class WinnerViewModelModule {
  private WinnerViewModelModule() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class WinnerViewModelBinding {
    private WinnerViewModelBinding() {
    }

    // @Binds exposes WinnerModel as ViewModel under a lazy class key, so the class is referred to
    // by name until its map entry is looked up.
    @Binds
    @IntoMap
    @LazyClassKey(WinnerModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WinnerModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class WinnerKeyModule {
    private WinnerKeyModule() {
    }

    @Provides
    @LazyClassKey(WinnerModel.class)
    @HiltViewModelMap.KeySet
    @IntoMap
    public static boolean isEnabled() {
      return true;
    }
  }
}
