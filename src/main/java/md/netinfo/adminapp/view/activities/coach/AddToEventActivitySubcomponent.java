/*
 * Lists the inject method that an activity-level Hilt component provides for AddToEventActivity;
 * Hilt_AddToEventActivity casts its component to this type and calls it.
 */
package md.netinfo.adminapp.view.activities.coach;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AddToEventActivity.class
)
@GeneratedEntryPoint
@InstallIn(
        ActivityComponent.class
)
public interface AddToEventActivitySubcomponent {
    void inject(AddToEventActivity activity);
}
