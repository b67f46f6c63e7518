/*
 * Fills the apiInterface field of an AttachmentActivity with a MobileApi taken from a Provider.
 * The constructor and create only store the provider. injectMembers fetches a value and passes it
 * to the static injectApiInterface, which does the plain field assignment and can also be called
 * directly with a ready instance.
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
public final class AttachmentActivityMembersInjector implements MembersInjector<AttachmentActivity> {
  private final Provider<MobileApi> apiInterfaceProvider;

  public AttachmentActivityMembersInjector(Provider<MobileApi> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<AttachmentActivity> create(
      Provider<MobileApi> apiInterfaceProvider) {
    return new AttachmentActivityMembersInjector(apiInterfaceProvider);
  }

  @Override
  public void injectMembers(AttachmentActivity instance) {
    // A new get() is made on every injection, so whether activities share one MobileApi depends on
    // how the provider is scoped.
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.master.AttachmentActivity.apiInterface")
  public static void injectApiInterface(AttachmentActivity instance, MobileApi apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
