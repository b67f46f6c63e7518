/*
 * Marker whose @AggregatedDeps lets Hilt install CoachCandidateActivity's generated injector entry
 * point into ActivityComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "md.netinfo.adminapp.compose.coach.CoachCandidateActivity_GeneratedInjector"
)
public class CoachCandidateActivityInjector {}
