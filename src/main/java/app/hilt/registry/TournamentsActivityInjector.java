package app.hilt.registry;

/**
 * Plain string reference; renaming the activity will not fail compilation here.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "md.netinfo.adminapp.view.activities.TournamentsActivity_GeneratedInjector"
)
public class TournamentsActivityInjector {}
