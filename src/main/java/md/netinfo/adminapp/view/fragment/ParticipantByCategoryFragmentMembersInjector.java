/*
 * Injects the MobileApi into ParticipantByCategoryFragment.apiInterface. injectMembers takes one
 * instance from the provider on each call and passes it to the static setter, which assigns the
 * package-visible field directly.
 */
package md.netinfo.adminapp.view.fragment;

import network.api.MobileApi;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ParticipantByCategoryFragmentMembersInjector implements MembersInjector<ParticipantByCategoryFragment> {
  /**
   * Queried on each injection. Whether fragments share one MobileApi depends on the binding's
   * scope.
   */
  private final Provider<MobileApi> apiInterfaceProvider;

  public ParticipantByCategoryFragmentMembersInjector(
      Provider<MobileApi> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<ParticipantByCategoryFragment> create(
      Provider<MobileApi> apiInterfaceProvider) {
    return new ParticipantByCategoryFragmentMembersInjector(apiInterfaceProvider);
  }

  @Override
  public void injectMembers(ParticipantByCategoryFragment instance) {
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  @InjectedFieldSignature("md.netinfo.adminapp.view.fragment.ParticipantByCategoryFragment.apiInterface")
  public static void injectApiInterface(ParticipantByCategoryFragment instance,
      MobileApi apiInterface) {
    // Written directly, which is why the fragment's apiInterface field is package-private and not
    // private.
    instance.apiInterface = apiInterface;
  }
}
