/*
 * Declares the Hilt entry point, installed in the activity component, whose inject method fills a
 * TournamentsActivity's fields.
 */
package md.netinfo.adminapp.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TournamentsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TournamentsActivitySubcomponent {
  void inject(TournamentsActivity tournamentsActivity);
}
