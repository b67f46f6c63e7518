package md.netinfo.adminapp.view.custom;

/**
 * Hilt entry point on the view component; SelectionCategoriesViewBase casts its component to this.
 */
@codegen.OriginatingElement(topLevelClass = SelectionCategoriesView.class)
@hilt.GeneratedEntryPoint
@dagger.hilt.InstallIn(components.ViewComponent.class)
public interface SelectionCategoriesViewInjector {
  void inject(SelectionCategoriesView selectionCategoriesView);
}
