package app.hilt.registry;

/**
 * BindsModule for ViewModelComponent; matched by AddEditEventKeyModule under
 * ActivityRetainedComponent.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.compose.event.AddEditEventViewModel_HiltModules.BindsModule"
)
public class AddEditEventBindsModule {}
