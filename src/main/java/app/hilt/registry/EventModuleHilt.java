package app.hilt.registry;

/**
 * Whole module in ViewModelComponent, like CoachModule, without a Key/Binds split.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.compose.event.EventModule"
)
public class EventModuleHilt {}
