package app.hilt.registry;

/**
 * KeyModule half; GuestCoachesBindsModule carries the ViewModelComponent binding.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.compose.guest.coaches.GuestCoachesViewModel_HiltModules.KeyModule"
)
public class GuestCoachesKeyModule {}
