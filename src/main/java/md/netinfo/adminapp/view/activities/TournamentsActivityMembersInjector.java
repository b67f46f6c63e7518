/*
 * Fills the tournamentApi and apiInterface fields of a TournamentsActivity from two Dagger
 * providers. injectMembers draws one value from each provider per call and passes it to the
 * matching static setter, and each setter can also be called directly on an instance.
 */
package md.netinfo.adminapp.view.activities;

import network.api.MobileApi;
import network.api.TournamentApi;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TournamentsActivityMembersInjector implements MembersInjector<TournamentsActivity> {
  private final Provider<TournamentApi> tournamentApiProvider;

  private final Provider<MobileApi> apiInterfaceProvider;

  /**
   * Stores providers rather than values, so every injectMembers call asks them again and scoping
   * is left to the providers.
   */
  public TournamentsActivityMembersInjector(Provider<TournamentApi> tournamentApiProvider,
      Provider<MobileApi> apiInterfaceProvider) {
    this.tournamentApiProvider = tournamentApiProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<TournamentsActivity> create(
      Provider<TournamentApi> tournamentApiProvider, Provider<MobileApi> apiInterfaceProvider) {
    return new TournamentsActivityMembersInjector(tournamentApiProvider, apiInterfaceProvider);}

  @Override
  public void injectMembers(TournamentsActivity instance) {
    // The tournament API is set before the mobile API, but neither setter reads the other field,
    // so the order does not change the result.
    injectTournamentApi(instance, tournamentApiProvider.get());
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  /**
   * Plain field assignment, so the field must be reachable from this package.
   */
  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.TournamentsActivity.tournamentApi")
  public static void injectTournamentApi(TournamentsActivity instance,
      TournamentApi tournamentApi) {
    instance.tournamentApi = tournamentApi;
  }

  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.TournamentsActivity.apiInterface")
  public static void injectApiInterface(TournamentsActivity instance, MobileApi apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
