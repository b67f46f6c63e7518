/*
 * Sets RegionView's locationRepository field from a Provider. Each injectMembers call takes one
 * LocationRepository from the provider and hands it to the static setter, which writes the field
 * directly.
 */
package md.netinfo.adminapp.view.custom;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RegionViewMembersInjector implements dagger.MembersInjector<RegionView> {
  /**
   * Queried once per injectMembers call. Whether views share an instance depends on how the
   * provider's binding is scoped.
   */
  private final Provider<country.api.LocationRepository> locationRepositoryProvider;

  public RegionViewMembersInjector(
      Provider<country.api.LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static dagger.MembersInjector<RegionView> create(
      Provider<country.api.LocationRepository> locationRepositoryProvider) {
    return new RegionViewMembersInjector(locationRepositoryProvider);
  }

  @Override
  public void injectMembers(RegionView instance) {
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  @InjectedFieldSignature("md.netinfo.adminapp.view.custom.RegionView.locationRepository")
  public static void injectLocationRepository(RegionView instance,
      country.api.LocationRepository locationRepository) {
    // Direct field write, so RegionView.locationRepository must be visible to this package, that
    // is not private.
    instance.locationRepository = locationRepository;
  }
}
