/*
 * Declares the inject method an activity-level Hilt component provides for
 * CoachToTournamentActivity; Hilt_CoachToTournamentActivity casts its component to this type to
 * inject the activity.
 */
package md.netinfo.adminapp.view.activities.coach;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CoachToTournamentActivity.class
)
@GeneratedEntryPoint
@InstallIn(
        ActivityComponent.class
)
public interface CoachToTournamentActivitySubcomponent {
    void inject(CoachToTournamentActivity activity);
}
