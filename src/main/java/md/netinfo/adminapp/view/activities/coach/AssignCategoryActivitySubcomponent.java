/*
 * Declares the inject method through which an activity-level Hilt component fills
 * AssignCategoryActivity; Hilt_AssignCategoryActivity casts its component to this type before
 * calling it.
 */
package md.netinfo.adminapp.view.activities.coach;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AssignCategoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(
        ActivityComponent.class
)
public interface AssignCategoryActivitySubcomponent {
    void inject(AssignCategoryActivity activity);
}
