package app.hilt.registry;

/**
 * Entry point string for ActivityComponent, so the compiler checks nothing here.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "md.netinfo.adminapp.view.activities.coach.SelectTournamentByCodeActivity_GeneratedInjector"
)
public class SelectTournamentByCodeActivityInjector {}
