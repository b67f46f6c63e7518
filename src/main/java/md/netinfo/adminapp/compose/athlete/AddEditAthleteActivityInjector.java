/*
 * Declares the entry point that the activity component exposes, so that component can be cast to
 * this type to inject an AddEditAthleteActivity's fields.
 */
package md.netinfo.adminapp.compose.athlete;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddEditAthleteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddEditAthleteActivityInjector {
  void inject(AddEditAthleteActivity anAddEditAthleteActivity);
}
