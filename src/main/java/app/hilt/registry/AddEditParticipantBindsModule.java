/*
 * Marker whose @AggregatedDeps lets Hilt install the AddEditParticipantViewModel binds module into
 * ViewModelComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "md.netinfo.adminapp.view.activities.coach.AddEditParticipantViewModel_HiltModules.BindsModule"
)
public class AddEditParticipantBindsModule {}
