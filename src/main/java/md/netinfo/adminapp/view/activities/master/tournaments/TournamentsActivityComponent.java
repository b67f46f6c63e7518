package md.netinfo.adminapp.view.activities.master.tournaments;

import codegen.OriginatingElement;

import components.ActivityComponent;

import dagger.hilt.InstallIn;

import injection.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MasterTournamentsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TournamentsActivityComponent {
  void inject(MasterTournamentsActivity masterTournamentsActivity);
}
