package md.netinfo.adminapp.view.activities.master.categories;

import codegen.OriginatingElement;
import components.ActivityComponent;
import dagger.hilt.InstallIn;
import generated.GeneratedEntryPoint;

/**
 * Entry point that the activity's component must implement. HiltCategoriesActivity casts its
 * component to this type before injecting it.
 */
@OriginatingElement(
    topLevelClass = CategoriesActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CategoriesActivitySubcomponent {
  void injectCategoriesActivity(CategoriesActivity unsafeCategoriesViewActivity);
}
