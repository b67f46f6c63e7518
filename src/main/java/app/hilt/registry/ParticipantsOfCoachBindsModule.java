/*
 * Marker whose @AggregatedDeps lets Hilt install the ParticipantsOfCoachViewModel binds module
 * into the ViewModelComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.compose.coach.participants.ParticipantsOfCoachViewModel_HiltModules.BindsModule"
)
public class ParticipantsOfCoachBindsModule {}
