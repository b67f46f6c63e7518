/*
 * Hilt entry point, installed in the activity component, that injects an EditCategoryActivity;
 * HiltEditCategoryActivity casts its component to this type to reach it.
 */
package md.netinfo.adminapp.view.activities.master.categories;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditCategoryActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface EditCategoryActivitySubcomponent {
  void injectEditCategoryActivity(EditCategoryActivity unsafeEditCategoryActivity);
}
