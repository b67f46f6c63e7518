/*
 * Registers TaltelorViewModel with Hilt's view model support through two nested modules.
 * ViewModelBindsModule, installed in ViewModelComponent, puts the TaltelorViewModel instance into
 * the Hilt view model map under its class key. ViewModelKeySetModule, installed in
 * ActivityRetainedComponent, puts the same class key with the value true into the key set. Hilt
 * uses that key set to decide which classes it builds. The private constructors keep these holders
 * from being instantiated.
 */
package md.netinfo.adminapp.view.activities.master.tatamies;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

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
    @LazyClassKey(TaltelorViewModel.class)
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
    @LazyClassKey(TaltelorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isTatamiesEnabled() {
      // This constant is the value TatamiesKeySetFactory returns.
      return true;
    }
  }
}
