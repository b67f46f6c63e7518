/*
 * Marker whose @AggregatedDeps lets Hilt install the AddEditEventViewModel key module into
 * ActivityRetainedComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.compose.event.AddEditEventViewModel_HiltModules.KeyModule"
)
public class AddEditEventKeyModule {}
