/*
 * Injects MasterTournamentParticipantActivity.apiInterface: injectMembers takes one MobileApi from
 * the provider fixed at construction and hands it to the static injectApiInterface, which assigns
 * the package-visible field directly. create is a static wrapper around the constructor.
 */
package md.netinfo.adminapp.view.activities;

import network.api.MobileApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MasterTournamentParticipantApiInjector implements MembersInjector<MasterTournamentParticipantActivity> {

  private final Provider<MobileApi> apiInterfaceProvider;

  public MasterTournamentParticipantApiInjector(Provider<MobileApi> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<MasterTournamentParticipantActivity> create(
      Provider<MobileApi> apiInterfaceProvider) {
    return new MasterTournamentParticipantApiInjector(apiInterfaceProvider);
  }

  /**
   * Usable on its own with any MobileApi; the annotation records which field it writes.
   */
  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.MasterTournamentParticipantActivity.apiInterface")
  public static void injectApiInterface(MasterTournamentParticipantActivity instance,
      MobileApi apiInterface) {
    instance.apiInterface = apiInterface;
  }

  /**
   * Calling it again on the same activity overwrites the field with a new get() result.
   */
  @Override
  public void injectMembers(MasterTournamentParticipantActivity instance) {
    injectApiInterface(instance, apiInterfaceProvider.get());
  }
}
