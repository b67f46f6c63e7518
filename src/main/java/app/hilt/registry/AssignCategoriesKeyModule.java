/*
 * Marker whose @AggregatedDeps lets Hilt install the AssignCategoriesViewModel key module into
 * ActivityRetainedComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.view.activities.coach.AssignCategoriesViewModel_HiltModules.KeyModule"
)
public class AssignCategoriesKeyModule {}
