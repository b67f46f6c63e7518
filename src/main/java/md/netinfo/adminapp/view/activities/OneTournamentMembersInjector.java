/*
 * Fills the two injected fields of OneTournamentActivity: injectMembers takes a TournamentApi and
 * then a MobileApi from the providers given at construction and assigns them through the static
 * one-field methods. Those static methods can also be called directly with objects obtained
 * elsewhere.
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
public final class OneTournamentMembersInjector implements MembersInjector<OneTournamentActivity> {

  /**
   * Read once per injectMembers call, before apiProvider.
   */
  private final Provider<TournamentApi> tournamentApiProvider;

  private final Provider<MobileApi> apiProvider;

  public OneTournamentMembersInjector(Provider<TournamentApi> tournamentApiProvider,
      Provider<MobileApi> apiProvider) {
    this.tournamentApiProvider = tournamentApiProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OneTournamentActivity> create(Provider<TournamentApi> tournamentApiProvider,
      Provider<MobileApi> apiProvider) {
    return new OneTournamentMembersInjector(tournamentApiProvider, apiProvider);
  }

  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.OneTournamentActivity.apiInterface")
  public static void injectApiInterface(OneTournamentActivity instance, MobileApi apiInterface) {
    instance.apiInterface = apiInterface;
  }

  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.OneTournamentActivity.tournamentApi")
  public static void injectTournamentApi(OneTournamentActivity instance,
      TournamentApi tournamentApi) {
    instance.tournamentApi = tournamentApi;
  }

  /**
   * TournamentApi is set before MobileApi; a second call on the same activity replaces both fields
   * with fresh get() results.
   */
  @Override
  public void injectMembers(OneTournamentActivity instance) {
    injectTournamentApi(instance, tournamentApiProvider.get());
    injectApiInterface(instance, apiProvider.get());
  }
}
