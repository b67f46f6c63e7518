package app.hilt.registry;

/**
 * Entry point pairs with ParticipantsOfCoach Key and Binds module registrations.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "md.netinfo.adminapp.compose.coach.participants.ParticipantsOfCoachActivity_GeneratedInjector"
)
public class ParticipantsOfCoachActivityInjector {}
