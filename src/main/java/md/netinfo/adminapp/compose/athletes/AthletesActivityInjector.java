/*
 * Declares the entry point that the activity component exposes, so that component can be cast to
 * inject an AthletesActivity's fields.
 */
package md.netinfo.adminapp.compose.athletes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AthletesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AthletesActivityInjector {
  void inject(AthletesActivity anAthletesActivity);
}
