package md.netinfo.adminapp.compose.guest.skirmishes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import l3.d_2;
import l3.f_2;

@W2.a_2(
    topLevelClass = SkirmishesViewModel.class
)
public final class SkirmishViewModelModule {
  private SkirmishViewModelModule() {
  }

  @Module
  @InstallIn({O2.f_2.class})
  public static abstract class SkirmishViewModelBinding {
    private SkirmishViewModelBinding() {
    }

    // Puts SkirmishesViewModel into the Hilt view model map under its own class key, typed as
    // ViewModel.
    @Binds
    @d_2
    @f_2(SkirmishesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SkirmishesViewModel vm);
  }

  @Module
  @InstallIn({O2.b_2.class})
  public static final class SkirmishKeyModule {
    private SkirmishKeyModule() {
    }

    // Always true. What counts is the entry under the class key.
    @Provides
    @f_2(SkirmishesViewModel.class)
    @HiltViewModelMap.KeySet
    @d_2
    public static boolean isEnabled() {
      return true;
    }
  }
}
