/*
 * Fills the apiInterface field of a BracketKumiteActivity with a MobileApi. injectMembers takes
 * one instance from the provider held since construction and passes it to the static
 * injectApiInterface, which can also be called directly with a MobileApi the caller already has.
 */
package md.netinfo.adminapp.view.activities.bracket;

import network.api.MobileApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BracketKumiteActivityMembersInjector implements MembersInjector<BracketKumiteActivity> {
  private final Provider<MobileApi> apiInterfaceProvider;

  public BracketKumiteActivityMembersInjector(Provider<MobileApi> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<BracketKumiteActivity> create(Provider<MobileApi> apiInterfaceProvider) {
    return new BracketKumiteActivityMembersInjector(apiInterfaceProvider);
  }

  @Override
  public void injectMembers(BracketKumiteActivity instance) {
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.bracket.BracketKumiteActivity.apiInterface")
  public static void injectApiInterface(BracketKumiteActivity instance, MobileApi apiInterface) {
    // Direct write into the activity's field; a later call replaces the earlier value.
    instance.apiInterface = apiInterface;
  }
}
