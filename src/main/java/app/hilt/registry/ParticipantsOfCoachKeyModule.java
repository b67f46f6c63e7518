/*
 * Marker whose @AggregatedDeps lets Hilt install the ParticipantsOfCoachViewModel key module into
 * the ActivityRetainedComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.compose.coach.participants.ParticipantsOfCoachViewModel_HiltModules.KeyModule"
)
public class ParticipantsOfCoachKeyModule {}
