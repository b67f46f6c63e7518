/*
 * Registers GuestEventsViewModel with Hilt's view model maps. ViewModelBindingModule binds the
 * instance into the ViewModel map of ViewModelComponent. ViewModelFlagModule adds a true entry to
 * the key set in ActivityRetainedComponent. Both use GuestEventsViewModel.class as the lazy class
 * key, so the same class appears in both maps.
 */
package md.netinfo.adminapp.compose.guest.events;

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
 * Hilt modules that bind {@link GuestEventsViewModel} into the view model maps.
 */
@OriginatingElement(
    topLevelClass = GuestEventsViewModel.class
)
public final class EventsViewModelModule {
  /**
   * The private constructor prevents instances; this class only groups the nested modules.
   */
  private EventsViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    /**
     * Stores the GuestEventsViewModel binding under the ViewModel type, reusing its existing
     * provider.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GuestEventsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(GuestEventsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelFlagModule {
    private ViewModelFlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GuestEventsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // The value is constant, and EventsKeySetProvider returns it directly.
      return true;
    }
  }
}
