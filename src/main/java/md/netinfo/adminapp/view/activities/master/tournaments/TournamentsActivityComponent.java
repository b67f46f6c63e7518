/*
 * Declares the injection entry point for MasterTournamentsActivity.
 * TournamentsActivityHiltBase.inject() casts its component to this interface and passes the
 * activity to inject.
 */
package md.netinfo.adminapp.view.activities.master.tournaments;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MasterTournamentsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TournamentsActivityComponent {
  void inject(MasterTournamentsActivity masterTournamentsActivity);
}
