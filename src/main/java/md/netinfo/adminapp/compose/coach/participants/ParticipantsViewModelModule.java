package md.netinfo.adminapp.compose.coach.participants;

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

/**
 * Dagger modules that register the participants view model with Hilt's view model map.
 */
@OriginatingElement(topLevelClass = ParticipantsOfCoachViewModel.class)
public final class ParticipantsViewModelModule {
  /**
   * Only the nested modules are used, so this class is never instantiated.
   */
  private ParticipantsViewModelModule() {
  }

  /**
   * Binds the view model into the map.
   */
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    /**
     * Exposes ParticipantsOfCoachViewModel as A0_2 under the key ParticipantsOfCoachViewModel.class, so that key must match the one in
     * ViewModelKeySetModule.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ParticipantsOfCoachViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ParticipantsOfCoachViewModel viewModel);
  }

  /**
   * Adds the view model to the HiltViewModelMap.KeySet.
   */
  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class ViewModelKeySetModule {
    private ViewModelKeySetModule() {
    }

    /**
     * Always returns true, and ParticipantsKeySetProvider.get() reports exactly this value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ParticipantsOfCoachViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
