package app.hilt.registry;

/**
 * BindsModule in ViewModelComponent; GuestEventsKeyModule holds the ActivityRetainedComponent
 * half.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.compose.guest.events.GuestEventsViewModel_HiltModules.BindsModule"
)
public class GuestEventsBindsModule {}
