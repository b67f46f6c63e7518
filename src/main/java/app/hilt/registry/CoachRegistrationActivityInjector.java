package app.hilt.registry;

/**
 * Entry point whose view model has Key and Binds holders alongside it.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "md.netinfo.adminapp.view.activities.coach.registration.CoachRegistrationActivity_GeneratedInjector"
)
public class CoachRegistrationActivityInjector {}
