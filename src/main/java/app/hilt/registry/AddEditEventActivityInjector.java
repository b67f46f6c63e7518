/*
 * Marker whose @AggregatedDeps lets Hilt install AddEditEventActivity's generated injector entry
 * point into ActivityComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "md.netinfo.adminapp.compose.event.AddEditEventActivity_GeneratedInjector"
)
public class AddEditEventActivityInjector {}
