/*
 * Marker whose @AggregatedDeps lets Hilt install the CoachRegistrationViewModel key module into
 * the ActivityRetainedComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.view.activities.coach.registration.CoachRegistrationViewModel_HiltModules.KeyModule"
)
public class CoachRegistrationKeyModule {}
