/*
 * Fills the apiInterface field of an AttachmentsActivity with a MobileApi taken from a Provider.
 * The constructor and create only store the provider. injectMembers fetches one value per call and
 * hands it to the static injectApiInterface, which performs the field assignment and can be used
 * directly when a MobileApi is already at hand.
 */
package md.netinfo.adminapp.view.activities.master;

import network.api.MobileApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AttachmentsActivityMembersInjector implements MembersInjector<AttachmentsActivity> {
  private final Provider<MobileApi> apiInterfaceProvider;

  public AttachmentsActivityMembersInjector(Provider<MobileApi> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<AttachmentsActivity> create(
      Provider<MobileApi> apiInterfaceProvider) {
    return new AttachmentsActivityMembersInjector(apiInterfaceProvider);
  }

  @Override
  public void injectMembers(AttachmentsActivity instance) {
    // Each call asks the provider again, so sharing of the MobileApi instance follows the
    // provider's scope.
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.master.AttachmentsActivity.apiInterface")
  public static void injectApiInterface(AttachmentsActivity instance, MobileApi apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
