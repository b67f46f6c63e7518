/*
 * Holds one MobileApi provider and writes its value into MainActivity on injection; create and the
 * constructor are equivalent ways to build it.
 */
package md.netinfo.adminapp.view.activities;

import network.api.MobileApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Sets MainActivity.apiInterface. Each injectMembers call takes a fresh apiInterfaceProvider.get().
 */
@QualifierMetadata
@DaggerGenerated
public final class MainActivityApiInjector implements MembersInjector<MainActivity> {

  /**
   * Fixed at construction and never replaced afterwards.
   */
  private final Provider<MobileApi> apiInterfaceProvider;

  public MainActivityApiInjector(Provider<MobileApi> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MobileApi> apiInterfaceProvider) {
    return new MainActivityApiInjector(apiInterfaceProvider);
  }

  /**
   * Static, so the field can be set with an already obtained MobileApi without going through the
   * provider; the annotation names the target field.
   */
  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.MainActivity.apiInterface")
  public static void injectApiInterface(MainActivity instance, MobileApi apiInterface) {
    instance.apiInterface = apiInterface;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectApiInterface(instance, apiInterfaceProvider.get());
  }
}
