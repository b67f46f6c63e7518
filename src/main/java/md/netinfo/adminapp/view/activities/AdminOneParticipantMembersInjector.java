/*
 * Fills the two injected fields of AdminOneParticipantActivity from providers held since
 * construction. injectMembers pulls a ParticipantRepository for apiParticipant, then a MobileApi
 * for apiInterface, and assigns each directly. The static inject methods each set one field and
 * can be called without an instance of this class.
 */
package md.netinfo.adminapp.view.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import network.api.MobileApi;
import md.netinfo.adminapp.data.repository.participant.ParticipantRepository;

@QualifierMetadata
@DaggerGenerated
public final class AdminOneParticipantMembersInjector implements MembersInjector<AdminOneParticipantActivity> {

  /**
   * Supplies the object for the apiParticipant field despite its own name; get() is called once
   * per injectMembers call.
   */
  private final Provider<ParticipantRepository> participantApiProvider;

  private final Provider<MobileApi> apiProvider;

  public AdminOneParticipantMembersInjector(Provider<ParticipantRepository> participantApiProvider,
      Provider<MobileApi> apiProvider) {
    this.participantApiProvider = participantApiProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AdminOneParticipantActivity> create(
      Provider<ParticipantRepository> participantApiProvider, Provider<MobileApi> apiProvider) {
    return new AdminOneParticipantMembersInjector(participantApiProvider, apiProvider);
  }

  /**
   * The annotation records which field this static method writes; the field must be visible in
   * this package because it is assigned directly.
   */
  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.AdminOneParticipantActivity.apiInterface")
  public static void injectApiInterface(AdminOneParticipantActivity instance,
      MobileApi apiInterface) {
    instance.apiInterface = apiInterface;
  }

  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.AdminOneParticipantActivity.apiParticipant")
  public static void injectApiParticipant(AdminOneParticipantActivity instance,
      ParticipantRepository apiParticipant) {
    instance.apiParticipant = apiParticipant;
  }

  /**
   * The repository is set before the API; whether each get() returns a shared or a new object
   * depends on the binding's scope in the component.
   */
  @Override
  public void injectMembers(AdminOneParticipantActivity instance) {
    injectApiParticipant(instance, participantApiProvider.get());
    injectApiInterface(instance, apiProvider.get());
  }
}
