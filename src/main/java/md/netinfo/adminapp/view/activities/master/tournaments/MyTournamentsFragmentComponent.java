/*
 * Hilt entry point, installed in FragmentComponent, through which MyTournamentsFragment has its
 * members injected.
 */
package md.netinfo.adminapp.view.activities.master.tournaments;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyTournamentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyTournamentsFragmentComponent {
  void inject(MyTournamentsFragment fragment);
}
