/*
 * Marker whose @AggregatedDeps lets Hilt install the CoachesViewModel key module into
 * ActivityRetainedComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.view.activities.master.CoachesViewModel_HiltModules.KeyModule"
)
public class CoachesKeyModule {}
