/*
 * Dagger members injector for ParticipantProfileActivity. It holds a provider of RecorderApi and,
 * in injectMembers, fetches one instance and stores it in the activity's apiRegister field. The
 * static injectApiRegister performs only the assignment, so a caller that already has an instance
 * can set the field without a provider.
 */
package md.netinfo.adminapp.view.activities.registration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import network.api.RecorderApi;

@DaggerGenerated
@QualifierMetadata
public final class ParticipantProfileMembersInjector implements MembersInjector<ParticipantProfileActivity> {
  private final Provider<RecorderApi> apiRegisterProvider;

  public ParticipantProfileMembersInjector(Provider<RecorderApi> apiRegisterProvider) {
    this.apiRegisterProvider = apiRegisterProvider;
  }

  public static MembersInjector<ParticipantProfileActivity> create(
      Provider<RecorderApi> apiRegisterProvider) {
    return new ParticipantProfileMembersInjector(apiRegisterProvider);
  }

  @Override
  public void injectMembers(ParticipantProfileActivity instance) {
    // The provider is asked on every call, so whether instances are shared depends on how
    // RecorderApi is bound.
    injectApiRegister(instance, apiRegisterProvider.get());
  }

  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.registration.ParticipantProfileActivity.apiRegister")
  public static void injectApiRegister(ParticipantProfileActivity instance,
      RecorderApi apiRegister) {
    instance.apiRegister = apiRegister;
  }
}
