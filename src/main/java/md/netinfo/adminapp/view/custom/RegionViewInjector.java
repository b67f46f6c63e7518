package md.netinfo.adminapp.view.custom;

@codegen.OriginatingElement(topLevelClass = RegionView.class)
@hilt.GeneratedEntryPoint
@dagger.hilt.InstallIn(components.ViewComponent.class)
public interface RegionViewInjector {
  void inject(RegionView regionView);
}
