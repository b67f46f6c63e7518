package app.hilt.registry;

/**
 * ActivityRetainedComponent KeyModule matching the AddEditParticipant BindsModule registration.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.view.activities.coach.AddEditParticipantViewModel_HiltModules.KeyModule"
)
public class AddEditParticipantKeyModule {}
