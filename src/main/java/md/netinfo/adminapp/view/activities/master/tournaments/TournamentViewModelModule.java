package md.netinfo.adminapp.view.activities.master.tournaments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import l3.d_2;

/**
 * Holds the two modules that register u for lookup by view-model key.
 */
@W2.a_2(
    topLevelClass = u.class
)
public final class TournamentViewModelModule {
  private TournamentViewModelModule() {
  }

  @Module
  @InstallIn(O2.f_2.class)
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    /**
     * Binds u into the HiltViewModelMap under its class key.
     */
    @Binds
    @d_2
    @l3.f_2(u.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        u viewModel);
  }

  @Module
  @InstallIn(O2.b_2.class)
  public static final class ViewModelProvidesModule {
    private ViewModelProvidesModule() {
    }

    @Provides
    @d_2
    @l3.f_2(u.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKey() {
      // Adds u's key to the HiltViewModelMap key set. The returned value is always true.
      return true;
    }
  }
}
