package md.netinfo.adminapp.view.activities;

import network.api.MobileApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills ParticipantsActivity.apiInterface, which the presenter uses for loading and deleting.
 */
@QualifierMetadata
@DaggerGenerated
public final class ParticipantsMembersInjector implements MembersInjector<ParticipantsActivity> {

  private final Provider<MobileApi> apiInterfaceProvider;

  public ParticipantsMembersInjector(Provider<MobileApi> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<ParticipantsActivity> create(Provider<MobileApi> apiInterfaceProvider) {
    return new ParticipantsMembersInjector(apiInterfaceProvider);
  }

  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.ParticipantsActivity.apiInterface")
  public static void injectApiInterface(ParticipantsActivity instance, MobileApi apiInterface) {
    instance.apiInterface = apiInterface;
  }

  /**
   * One apiInterfaceProvider.get() per call. The field is set by direct assignment.
   */
  @Override
  public void injectMembers(ParticipantsActivity instance) {
    injectApiInterface(instance, apiInterfaceProvider.get());
  }
}
