/*
 * Marker whose @AggregatedDeps lets Hilt install CoachModule into the ViewModelComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.compose.coach.CoachModule"
)
public class CoachModuleHilt {}
