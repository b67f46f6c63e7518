/*
 * Sets the MobileApi field of a ForgotPasswordActivity from a Dagger provider. injectMembers draws
 * one instance from the provider on each call and passes it to the static setter, which can also
 * be called directly.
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
public final class ForgotPasswordActivityMembersInjector implements MembersInjector<ForgotPasswordActivity> {
  /**
   * The provider is asked again on every injectMembers call, so whether instances are shared
   * depends on the provider's scope.
   */
  private final Provider<MobileApi> apiInterfaceProvider;

  public ForgotPasswordActivityMembersInjector(Provider<MobileApi> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<MobileApi> apiInterfaceProvider) {
    return new ForgotPasswordActivityMembersInjector(apiInterfaceProvider);}

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.ForgotPasswordActivity.apiInterface")
  public static void injectApiInterface(ForgotPasswordActivity instance, MobileApi apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
