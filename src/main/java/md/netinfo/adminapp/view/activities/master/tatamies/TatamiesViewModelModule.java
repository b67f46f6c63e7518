package md.netinfo.adminapp.view.activities.master.tatamies;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import components.ActivityRetainedComponent;
import components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import multibindings.IntoMap;
import multibindings.ViewModelKey;

@OriginatingElement(
    topLevelClass = TaltelorViewModel.class
)
public final class TatamiesViewModelModule {
  private TatamiesViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @ViewModelKey(TaltelorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(TaltelorViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeySetModule {
    private ViewModelKeySetModule() {
    }

    @Provides
    @IntoMap
    @ViewModelKey(TaltelorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isTatamiesEnabled() {
      return true;
    }
  }
}
