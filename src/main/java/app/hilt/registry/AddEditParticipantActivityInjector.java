package app.hilt.registry;

/**
 * ActivityComponent entry point; its view model has Key and Binds registrations.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "md.netinfo.adminapp.view.activities.coach.AddEditParticipantActivity_GeneratedInjector"
)
public class AddEditParticipantActivityInjector {}
