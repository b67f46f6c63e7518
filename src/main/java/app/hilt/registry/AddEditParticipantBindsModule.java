package app.hilt.registry;

/**
 * ViewModelComponent BindsModule; its KeyModule lives in ActivityRetainedComponent instead.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.view.activities.coach.AddEditParticipantViewModel_HiltModules.BindsModule"
)
public class AddEditParticipantBindsModule {}
