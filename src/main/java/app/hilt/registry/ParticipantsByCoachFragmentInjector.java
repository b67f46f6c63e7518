/*
 * Marker whose @AggregatedDeps lets Hilt install ParticipantsByCoachFragment's generated injector
 * entry point into FragmentComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "md.netinfo.adminapp.view.fragment.ParticipantsByCoachFragment_GeneratedInjector"
)
public class ParticipantsByCoachFragmentInjector {}
