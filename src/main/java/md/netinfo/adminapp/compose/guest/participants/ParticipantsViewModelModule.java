/*
 * Registers ParticipantsViewModel with Hilt's view model maps through two nested modules.
 * ViewModelBindingModule binds the instance into the ViewModel map of ViewModelComponent.
 * ViewModelFlagModule adds a true flag to the key set in ActivityRetainedComponent. Both entries
 * are keyed lazily by ParticipantsViewModel.class, so a lookup by that class finds the same key in
 * both.
 */
package md.netinfo.adminapp.compose.guest.participants;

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
 * Hilt modules that bind {@link ParticipantsViewModel} into the view model maps.
 */
@OriginatingElement(
    topLevelClass = ParticipantsViewModel.class
)
public final class ParticipantsViewModelModule {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private ParticipantsViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ParticipantsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ParticipantsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelFlagModule {
    private ViewModelFlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ParticipantsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // The value is constant, and ParticipantsKeySetProvider returns it without going through a
      // component.
      return true;
    }
  }
}
