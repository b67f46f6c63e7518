/*
 * Marker whose @AggregatedDeps lets Hilt install the master CategoriesViewModel binds module into
 * ViewModelComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.view.activities.master.categories.CategoriesViewModel_HiltModules.BindsModule"
)
public class MasterCategoriesBindsModule {}
