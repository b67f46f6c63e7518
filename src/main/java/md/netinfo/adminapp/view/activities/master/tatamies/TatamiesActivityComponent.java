package md.netinfo.adminapp.view.activities.master.tatamies;

import codegen.OriginatingElement;

import components.ActivityComponent;

import dagger.hilt.InstallIn;

import injection.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddTatamiesCategoriesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TatamiesActivityComponent {
  void inject(AddTatamiesCategoriesActivity addTatamiesCategoriesActivity);
}
