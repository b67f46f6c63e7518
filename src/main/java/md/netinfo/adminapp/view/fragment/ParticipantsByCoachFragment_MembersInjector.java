/*
 * Writes the MobileApi dependency into ParticipantsByCoachFragment. injectMembers takes a value
 * from the provider and passes it to injectApiInterface, which assigns the fragment's apiInterface
 * field directly. That field is package-private so this class, in the same package, can reach it.
 */
package md.netinfo.adminapp.view.fragment;

import network.api.MobileApi;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ParticipantsByCoachFragment_MembersInjector implements MembersInjector<ParticipantsByCoachFragment> {
  private final Provider<MobileApi> apiInterfaceProvider;

  public ParticipantsByCoachFragment_MembersInjector(Provider<MobileApi> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<ParticipantsByCoachFragment> create(
      Provider<MobileApi> apiInterfaceProvider) {
    return new ParticipantsByCoachFragment_MembersInjector(apiInterfaceProvider);
  }

  @Override
  public void injectMembers(ParticipantsByCoachFragment instance) {
    // The provider is queried on each injection, so every fragment instance gets whatever it
    // returns at that moment.
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  @InjectedFieldSignature("md.netinfo.adminapp.view.fragment.ParticipantsByCoachFragment.apiInterface")
  public static void injectApiInterface(ParticipantsByCoachFragment instance,
      MobileApi apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
