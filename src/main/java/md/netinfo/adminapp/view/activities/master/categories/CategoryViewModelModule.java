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
    topLevelClass = EditCategoryViewModel.class
)
public final class CategoryViewModelModule {
  private CategoryViewModelModule() {
  }

  /**
   * Adds EditCategoryViewModel's key to the activity-retained key set. The value is always true;
   * only the presence of the key matters.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CategoryKeySetModule {
    private CategoryKeySetModule() {
    }

    @Provides
    @BindsAnnotation
    @ViewModelKey(EditCategoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class CategoryViewModelBindingModule {
    private CategoryViewModelBindingModule() {
    }

    /**
     * Binds the view model into the ViewModel map under the same key. The key set and the map must
     * name the same class.
     */
    @Binds
    @BindsAnnotation
    @ViewModelKey(EditCategoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(EditCategoryViewModel viewModel);
  }
}
