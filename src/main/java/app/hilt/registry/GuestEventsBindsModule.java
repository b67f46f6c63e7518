/*
 * Marker whose @AggregatedDeps lets Hilt install the GuestEventsViewModel binds module into
 * ViewModelComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.compose.guest.events.GuestEventsViewModel_HiltModules.BindsModule"
)
public class GuestEventsBindsModule {}
