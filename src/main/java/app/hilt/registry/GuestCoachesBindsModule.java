/*
 * Marker whose @AggregatedDeps lets Hilt install the GuestCoachesViewModel binds module into
 * ViewModelComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.compose.guest.coaches.GuestCoachesViewModel_HiltModules.BindsModule"
)
public class GuestCoachesBindsModule {}
