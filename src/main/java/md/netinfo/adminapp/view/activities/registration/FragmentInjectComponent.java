/*
 * Entry point installed in Hilt's fragment component; HiltBaseFragment casts the fragment
 * component to it and calls injectFragment to fill a ParticipantsFragment's fields.
 */
package md.netinfo.adminapp.view.activities.registration;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = ParticipantsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjectComponent {
  void injectFragment(ParticipantsFragment fragment);
}
