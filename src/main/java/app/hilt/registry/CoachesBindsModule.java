package app.hilt.registry;

/**
 * ViewModelComponent BindsModule paired with CoachesKeyModule under ActivityRetainedComponent.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.view.activities.master.CoachesViewModel_HiltModules.BindsModule"
)
public class CoachesBindsModule {}
