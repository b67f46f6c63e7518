package app.hilt.registry;

/**
 * ActivityRetainedComponent KeyModule paired with SkirmishesBindsModule in ViewModelComponent.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.compose.guest.skirmishes.SkirmishesViewModel_HiltModules.KeyModule"
)
public class SkirmishesKeyModule {}
