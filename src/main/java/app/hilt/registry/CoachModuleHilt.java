package app.hilt.registry;

/**
 * Ordinary module installed in ViewModelComponent, not split into Key and Binds parts.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.compose.coach.CoachModule"
)
public class CoachModuleHilt {}
