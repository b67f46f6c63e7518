/*
 * Marker whose @AggregatedDeps lets Hilt install ParticipantsOfCoachActivity's generated injector
 * entry point into the ActivityComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "md.netinfo.adminapp.compose.coach.participants.ParticipantsOfCoachActivity_GeneratedInjector"
)
public class ParticipantsOfCoachActivityInjector {}
