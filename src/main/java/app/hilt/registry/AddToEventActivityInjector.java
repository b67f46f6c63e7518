package app.hilt.registry;

/**
 * ActivityComponent entry point stored as an unchecked fully qualified string.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "md.netinfo.adminapp.view.activities.coach.AddToEventActivity_GeneratedInjector"
)
public class AddToEventActivityInjector {}
