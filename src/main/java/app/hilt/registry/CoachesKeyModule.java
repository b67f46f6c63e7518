package app.hilt.registry;

/**
 * ActivityRetainedComponent KeyModule matching CoachesBindsModule for the master Coaches view
 * model.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.view.activities.master.CoachesViewModel_HiltModules.KeyModule"
)
public class CoachesKeyModule {}
