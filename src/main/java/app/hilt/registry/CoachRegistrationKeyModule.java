package app.hilt.registry;

/**
 * ActivityRetainedComponent KeyModule paired with CoachRegistrationBindsModule in
 * ViewModelComponent.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.view.activities.coach.registration.CoachRegistrationViewModel_HiltModules.KeyModule"
)
public class CoachRegistrationKeyModule {}
