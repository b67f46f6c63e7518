package md.netinfo.adminapp.view.activities;

import network.api.MobileApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Sets MainActivity.apiInterface. Each injectMembers call takes a fresh providerProvider.get().
 */
@QualifierMetadata
@DaggerGenerated
public final class MainActivityApiInjector implements MembersInjector<MainActivity> {

  private final Provider<MobileApi> providerProvider;

  public MainActivityApiInjector(Provider<MobileApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MobileApi> providerProvider) {
    return new MainActivityApiInjector(providerProvider);
  }

  /**
   * Static, so the field can be assigned with an instance the caller already holds.
   */
  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.MainActivity.apiInterface")
  public static void injectApiInterface(MainActivity instance, MobileApi apiInterface) {
    instance.apiInterface = apiInterface;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectApiInterface(instance, providerProvider.get());
  }
}
