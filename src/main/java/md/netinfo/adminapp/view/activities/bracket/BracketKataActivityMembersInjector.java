/*
 * Assigns a MobileApi to the apiInterface field of a BracketKataActivity. Each injectMembers call
 * asks the provider passed at construction for an instance and hands the result to the static
 * injectApiInterface, which a caller that already holds a MobileApi can also use on its own.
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
public final class BracketKataActivityMembersInjector implements MembersInjector<BracketKataActivity> {
  private final Provider<MobileApi> apiInterfaceProvider;

  public BracketKataActivityMembersInjector(Provider<MobileApi> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<BracketKataActivity> create(Provider<MobileApi> apiInterfaceProvider) {
    return new BracketKataActivityMembersInjector(apiInterfaceProvider);
  }

  @Override
  public void injectMembers(BracketKataActivity instance) {
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.bracket.BracketKataActivity.apiInterface")
  public static void injectApiInterface(BracketKataActivity instance, MobileApi apiInterface) {
    // This is a plain field write, so apiInterface must be visible from this package, and every
    // call overwrites the previous value.
    instance.apiInterface = apiInterface;
  }
}
