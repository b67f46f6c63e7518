package md.netinfo.adminapp.view.activities;

import network.api.MobileApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills MasterTournamentParticipantActivity.apiInterface. The provider is queried once per
 * injectMembers call.
 */
@QualifierMetadata
@DaggerGenerated
public final class MasterTournamentParticipantApiInjector implements MembersInjector<MasterTournamentParticipantActivity> {

  private final Provider<MobileApi> providerProvider;

  public MasterTournamentParticipantApiInjector(Provider<MobileApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<MasterTournamentParticipantActivity> create(
      Provider<MobileApi> providerProvider) {
    return new MasterTournamentParticipantApiInjector(providerProvider);
  }

  /**
   * The signature string must name the same class and field that the body assigns.
   */
  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.MasterTournamentParticipantActivity.apiInterface")
  public static void injectApiInterface(MasterTournamentParticipantActivity instance,
      MobileApi apiInterface) {
    instance.apiInterface = apiInterface;
  }

  @Override
  public void injectMembers(MasterTournamentParticipantActivity instance) {
    injectApiInterface(instance, providerProvider.get());
  }
}
