/*
 * Declares the entry point whose inject method lets Hilt's activity component fill the injected
 * members of a SettingsActivity.
 */
package md.netinfo.adminapp.compose.settings;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SettingsActivity.class
)
public interface SettingsActivityComponent {
  void inject(SettingsActivity settingsActivity);
}
