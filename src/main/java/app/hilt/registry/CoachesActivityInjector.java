package app.hilt.registry;

/**
 * ActivityComponent entry point under master, with Coaches view model modules registered
 * separately.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "md.netinfo.adminapp.view.activities.master.CoachesActivity_GeneratedInjector"
)
public class CoachesActivityInjector {}
