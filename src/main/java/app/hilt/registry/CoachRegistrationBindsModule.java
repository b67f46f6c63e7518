package app.hilt.registry;

/**
 * ViewModelComponent BindsModule; CoachRegistrationKeyModule registers the key half.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.view.activities.coach.registration.CoachRegistrationViewModel_HiltModules.BindsModule"
)
public class CoachRegistrationBindsModule {}
