package md.netinfo.adminapp.view.fragment;

@codegen.OriginatingElement(topLevelClass = ParticipantByCategoryFragment.class)
@hilt.GeneratedEntryPoint
@dagger.hilt.InstallIn(components.FragmentComponent.class)
public interface ParticipantByCategoryFragmentInjector {
  void inject(ParticipantByCategoryFragment participantByCategoryFragment);
}
