/*
 * Entry point in Hilt's ViewComponent. SelectionCategoriesViewBase casts the view component to
 * this interface to fill a SelectionCategoriesView.
 */
package md.netinfo.adminapp.view.custom;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SelectionCategoriesView.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ViewComponent.class)
public interface SelectionCategoriesViewInjector {
  void inject(SelectionCategoriesView selectionCategoriesView);
}
