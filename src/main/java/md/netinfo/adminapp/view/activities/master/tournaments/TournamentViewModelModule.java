package md.netinfo.adminapp.view.activities.master.tournaments;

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
 * Holds the two modules that register TournamentsViewModel for lookup by view-model key.
 */
@OriginatingElement(
    topLevelClass = TournamentsViewModel.class
)
public final class TournamentViewModelModule {
  private TournamentViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    /**
     * Binds TournamentsViewModel into the HiltViewModelMap under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TournamentsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        TournamentsViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelProvidesModule {
    private ViewModelProvidesModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TournamentsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKey() {
      // Adds TournamentsViewModel's key to the HiltViewModelMap key set. The returned value is always true.
      return true;
    }
  }
}
