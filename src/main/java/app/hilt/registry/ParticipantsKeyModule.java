package app.hilt.registry;

/**
 * KeyModule for the guest.participants view model, paired with ParticipantsBindsModule.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.compose.guest.participants.ParticipantsViewModel_HiltModules.KeyModule"
)
public class ParticipantsKeyModule {}
