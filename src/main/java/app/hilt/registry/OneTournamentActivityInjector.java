package app.hilt.registry;

/**
 * Entry point listed under ActivityComponent; a rename goes unnoticed by the compiler.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "md.netinfo.adminapp.view.activities.OneTournamentActivity_GeneratedInjector"
)
public class OneTournamentActivityInjector {}
