/*
 * Marker whose @AggregatedDeps lets Hilt install the CoachesViewModel binds module into
 * ViewModelComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.view.activities.master.CoachesViewModel_HiltModules.BindsModule"
)
public class CoachesBindsModule {}
