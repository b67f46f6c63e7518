/*
 * Entry point installed in Hilt's ViewComponent. RegionViewBase casts the view component to this
 * interface to inject a RegionView.
 */
package md.netinfo.adminapp.view.custom;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RegionView.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ViewComponent.class)
public interface RegionViewInjector {
  void inject(RegionView regionView);
}
