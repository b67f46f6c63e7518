/*
 * Marker whose @AggregatedDeps lets Hilt install GuestScaffoldActivity's generated injector entry
 * point into ActivityComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "md.netinfo.adminapp.compose.guest.GuestScaffoldActivity_GeneratedInjector"
)
public class GuestScaffoldActivityInjector {}
