/*
 * Injects the RecorderApi field of FindParticipantActivity. create wraps a provider, and each
 * injectMembers call asks that provider for an instance and writes it into the activity's
 * package-visible apiRegister field.
 */
package md.netinfo.adminapp.view.activities.registration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import network.api.RecorderApi;

@QualifierMetadata
@DaggerGenerated
public final class FindParticipantActivity_MembersInjector implements MembersInjector<FindParticipantActivity> {
  /**
   * Stored as given and only read inside injectMembers.
   */
  private final Provider<RecorderApi> apiRegisterProvider;

  public FindParticipantActivity_MembersInjector(Provider<RecorderApi> apiRegisterProvider) {
    this.apiRegisterProvider = apiRegisterProvider;
  }

  public static MembersInjector<FindParticipantActivity> create(Provider<RecorderApi> apiRegisterProvider) {
    return new FindParticipantActivity_MembersInjector(apiRegisterProvider);
  }

  @Override
  public void injectMembers(FindParticipantActivity instance) {
    // get runs on every injection, so whether two activities share one RecorderApi depends on the
    // provider, not on this class.
    injectApiRegister(instance, apiRegisterProvider.get());
  }

  /**
   * Static, so it can be called with an explicit instance. The annotation names the target field
   * in full.
   */
  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.registration.FindParticipantActivity.apiRegister")
  public static void injectApiRegister(FindParticipantActivity instance,
      RecorderApi apiRegister) {
    instance.apiRegister = apiRegister;
  }
}
