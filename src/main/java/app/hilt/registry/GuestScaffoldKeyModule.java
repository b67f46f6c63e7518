package app.hilt.registry;

/**
 * ActivityRetainedComponent KeyModule paired with the GuestScaffold BindsModule.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.compose.guest.GuestScaffoldViewModel_HiltModules.KeyModule"
)
public class GuestScaffoldKeyModule {}
