/*
 * Marker whose @AggregatedDeps lets Hilt install EventModule into the ViewModelComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.compose.event.EventModule"
)
public class EventModuleHilt {}
