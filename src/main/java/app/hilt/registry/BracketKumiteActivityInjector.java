package app.hilt.registry;

/**
 * Mirrors the Kata registration, with only the activity name differing.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "md.netinfo.adminapp.view.activities.bracket.BracketKumiteActivity_GeneratedInjector"
)
public class BracketKumiteActivityInjector {}
