/*
 * Entry point installed in Hilt's activity component; ParticipantProfileInjectingActivity casts
 * its component to this and calls injectParticipantProfile on the activity.
 */
package md.netinfo.adminapp.view.activities.registration;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = ParticipantProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ParticipantProfileComponent {
  void injectParticipantProfile(ParticipantProfileActivity activity);
}
