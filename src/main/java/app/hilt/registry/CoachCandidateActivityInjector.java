package app.hilt.registry;

/**
 * ActivityComponent entry point named as a string, so renames break silently.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "md.netinfo.adminapp.compose.coach.CoachCandidateActivity_GeneratedInjector"
)
public class CoachCandidateActivityInjector {}
