/*
 * Marker whose @AggregatedDeps lets Hilt install the GuestEventsViewModel key module into
 * ActivityRetainedComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.compose.guest.events.GuestEventsViewModel_HiltModules.KeyModule"
)
public class GuestEventsKeyModule {}
