package app.hilt.registry;

/**
 * BindsModule in ViewModelComponent, matched by GuestCoachesKeyModule in
 * ActivityRetainedComponent.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.compose.guest.coaches.GuestCoachesViewModel_HiltModules.BindsModule"
)
public class GuestCoachesBindsModule {}
