package app.hilt.registry;

/**
 * KeyModule registered under ActivityRetainedComponent, the component used for all KeyModules
 * here.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.compose.athletes.AthletesViewModel_HiltModules.KeyModule"
)
public class AthletesViewModelKeyModule {}
