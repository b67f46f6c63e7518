/*
 * Declares the entry point that Hilt's activity component implements so that a
 * SelectTournamentByCodeActivity can have its injectable members filled in.
 */
package md.netinfo.adminapp.view.activities.coach;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectTournamentByCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelectTournamentByCodeActivityComponent {
  /**
   * Receives the activity whose injectable fields the component sets from its own bindings.
   */
  void injectActivity(SelectTournamentByCodeActivity activity);
}
