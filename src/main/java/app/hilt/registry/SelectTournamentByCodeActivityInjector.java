/*
 * Marker whose @AggregatedDeps lets Hilt install SelectTournamentByCodeActivity's generated
 * injector entry point into the ActivityComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "md.netinfo.adminapp.view.activities.coach.SelectTournamentByCodeActivity_GeneratedInjector"
)
public class SelectTournamentByCodeActivityInjector {}
