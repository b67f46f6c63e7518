package app.hilt.registry;

/**
 * ActivityComponent entry point; the string must track any rename of the activity.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "md.netinfo.adminapp.view.activities.coach.CoachToTournamentActivity_GeneratedInjector"
)
public class CoachToTournamentActivityInjector {}
