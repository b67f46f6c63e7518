/*
 * Marker whose @AggregatedDeps lets Hilt install CoachRegistrationActivity's generated injector
 * entry point into the ActivityComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "md.netinfo.adminapp.view.activities.coach.registration.CoachRegistrationActivity_GeneratedInjector"
)
public class CoachRegistrationActivityInjector {}
