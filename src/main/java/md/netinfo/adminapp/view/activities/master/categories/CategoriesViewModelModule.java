package md.netinfo.adminapp.view.activities.master.categories;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import multibindings.BindsAnnotation;
import multibindings.ViewModelKey;

import components.ActivityRetainedComponent;
import components.ViewModelComponent;
import codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CategoriesViewModel.class
)
public final class CategoriesViewModelModule {
  private CategoriesViewModelModule() {
  }

  /**
   * Adds CategoriesViewModel's key to the activity-retained key set. The value is always true;
   * only the presence of the key matters.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CategoriesKeySetModule {
    private CategoriesKeySetModule() {
    }

    @Provides
    @BindsAnnotation
    @ViewModelKey(CategoriesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class CategoriesViewModelBindingModule {
    private CategoriesViewModelBindingModule() {
    }

    /**
     * Binds the view model into the ViewModel map under the same key. The key set and the map must
     * name the same class.
     */
    @Binds
    @BindsAnnotation
    @ViewModelKey(CategoriesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CategoriesViewModel viewModel);
  }
}
