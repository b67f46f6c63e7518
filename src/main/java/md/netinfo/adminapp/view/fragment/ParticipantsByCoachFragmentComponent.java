/*
 * Hilt entry point for the fragment component; its inject method fills
 * ParticipantsByCoachFragment's @Inject fields, here the MobileApi client.
 */
package md.netinfo.adminapp.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ParticipantsByCoachFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ParticipantsByCoachFragmentComponent {
  void inject(ParticipantsByCoachFragment participantsByCoachFragment);
}
