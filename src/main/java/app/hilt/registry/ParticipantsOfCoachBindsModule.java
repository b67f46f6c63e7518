package app.hilt.registry;

/**
 * BindsModule goes to ViewModelComponent, while its KeyModule uses ActivityRetainedComponent.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.compose.coach.participants.ParticipantsOfCoachViewModel_HiltModules.BindsModule"
)
public class ParticipantsOfCoachBindsModule {}
