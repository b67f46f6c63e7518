/*
 * Marker whose @AggregatedDeps lets Hilt install the AddEditParticipantViewModel key module into
 * the ActivityRetainedComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "md.netinfo.adminapp.view.activities.coach.AddEditParticipantViewModel_HiltModules.KeyModule"
)
public class AddEditParticipantKeyModule {}
