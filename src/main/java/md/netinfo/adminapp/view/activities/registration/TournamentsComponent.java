/*
 * An entry point on the activity component; casting that component to this type and calling inject
 * fills TournamentsActivity's injected fields.
 */
package md.netinfo.adminapp.view.activities.registration;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
        topLevelClass = TournamentsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TournamentsComponent {

    void inject(TournamentsActivity activity);
}
