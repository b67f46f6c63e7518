package app.hilt.registry;

/**
 * KeyModule in ActivityRetainedComponent matching GuestEventsBindsModule in ViewModelComponent.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.compose.guest.events.GuestEventsViewModel_HiltModules.KeyModule"
)
public class GuestEventsKeyModule {}
