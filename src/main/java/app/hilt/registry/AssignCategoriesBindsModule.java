/*
 * Marker whose @AggregatedDeps lets Hilt install the AssignCategoriesViewModel binds module into
 * ViewModelComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.view.activities.coach.AssignCategoriesViewModel_HiltModules.BindsModule"
)
public class AssignCategoriesBindsModule {}
