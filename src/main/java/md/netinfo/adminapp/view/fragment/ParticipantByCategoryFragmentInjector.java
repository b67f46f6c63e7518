/*
 * Entry point in Hilt's FragmentComponent. HiltFragmentBase casts the fragment component to this
 * interface to inject a ParticipantByCategoryFragment.
 */
package md.netinfo.adminapp.view.fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ParticipantByCategoryFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface ParticipantByCategoryFragmentInjector {
  void inject(ParticipantByCategoryFragment participantByCategoryFragment);
}
