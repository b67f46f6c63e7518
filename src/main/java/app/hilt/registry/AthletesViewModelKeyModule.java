/*
 * Marker whose @AggregatedDeps lets Hilt install the AthletesViewModel key module into
 * ActivityRetainedComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.compose.athletes.AthletesViewModel_HiltModules.KeyModule"
)
public class AthletesViewModelKeyModule {}
