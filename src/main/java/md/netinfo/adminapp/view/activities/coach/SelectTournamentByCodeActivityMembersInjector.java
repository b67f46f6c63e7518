/*
 * Fills the apiInterface field of a SelectTournamentByCodeActivity with a MobileApi taken from a
 * provider. injectMembers fetches the value and hands it to the static injectApiInterface, which
 * writes the field directly. Because the write comes from another class, the field cannot be
 * private.
 */
package md.netinfo.adminapp.view.activities.coach;

import network.api.MobileApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SelectTournamentByCodeActivityMembersInjector implements MembersInjector<SelectTournamentByCodeActivity> {
  private final Provider<MobileApi> apiInterfaceProvider;

  public SelectTournamentByCodeActivityMembersInjector(Provider<MobileApi> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<SelectTournamentByCodeActivity> create(
      Provider<MobileApi> apiInterfaceProvider) {
    return new SelectTournamentByCodeActivityMembersInjector(apiInterfaceProvider);
  }

  @Override
  public void injectMembers(SelectTournamentByCodeActivity instance) {
    // Fetches from the provider on every call, so injecting the same activity twice may assign a
    // different MobileApi depending on the provider's scope.
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  /**
   * Static so a component can set the field without building an injector; the annotation records
   * which field is written.
   */
  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.coach.SelectTournamentByCodeActivity.apiInterface")
  public static void injectApiInterface(SelectTournamentByCodeActivity instance,
      MobileApi apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
