package md.netinfo.adminapp.view.custom;

@codegen.OriginatingElement(topLevelClass = SportRanksView.class)
@hilt.GeneratedEntryPoint
@dagger.hilt.InstallIn(components.ViewComponent.class)
public interface SportRanksViewInjector {
  void inject(SportRanksView sportRanksView);
}
