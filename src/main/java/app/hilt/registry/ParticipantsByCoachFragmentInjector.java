package app.hilt.registry;

/**
 * The only FragmentComponent entry here; the class name is an unchecked string.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "md.netinfo.adminapp.view.fragment.ParticipantsByCoachFragment_GeneratedInjector"
)
public class ParticipantsByCoachFragmentInjector {}
