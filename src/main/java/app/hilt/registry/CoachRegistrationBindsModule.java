/*
 * Marker whose @AggregatedDeps lets Hilt install the CoachRegistrationViewModel binds module into
 * the ViewModelComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.view.activities.coach.registration.CoachRegistrationViewModel_HiltModules.BindsModule"
)
public class CoachRegistrationBindsModule {}
