package app.hilt.registry;

/**
 * Entry point whose view model Key and Binds modules appear separately.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "md.netinfo.adminapp.compose.guest.GuestScaffoldActivity_GeneratedInjector"
)
public class GuestScaffoldActivityInjector {}
