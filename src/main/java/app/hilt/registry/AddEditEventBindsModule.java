/*
 * Marker whose @AggregatedDeps lets Hilt install the AddEditEventViewModel binds module into
 * ViewModelComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.compose.event.AddEditEventViewModel_HiltModules.BindsModule"
)
public class AddEditEventBindsModule {}
