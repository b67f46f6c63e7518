package app.hilt.registry;

/**
 * KeyModule half of the pair; its BindsModule sits in ViewModelComponent.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.compose.coach.participants.ParticipantsOfCoachViewModel_HiltModules.KeyModule"
)
public class ParticipantsOfCoachKeyModule {}
