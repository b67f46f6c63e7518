/*
 * Declares the injection entry point for AddTatamiesCategoriesActivity.
 * TatamiesActivityHiltBase.inject() casts its component to this interface and passes the activity
 * to inject.
 */
package md.netinfo.adminapp.view.activities.master.tatamies;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddTatamiesCategoriesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TatamiesActivityComponent {
  void inject(AddTatamiesCategoriesActivity addTatamiesCategoriesActivity);
}
