package app.hilt.registry;

/**
 * guest.participants view model, a different class from ParticipantsActivity's package.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.compose.guest.participants.ParticipantsViewModel_HiltModules.BindsModule"
)
public class ParticipantsBindsModule {}
