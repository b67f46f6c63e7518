/*
 * Marker whose @AggregatedDeps lets Hilt install the SkirmishesViewModel key module into
 * ActivityRetainedComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.compose.guest.skirmishes.SkirmishesViewModel_HiltModules.KeyModule"
)
public class SkirmishesKeyModule {}
