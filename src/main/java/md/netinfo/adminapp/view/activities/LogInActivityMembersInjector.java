/*
 * Fills LogInActivity's apiInterface field from a Provider of MobileApi. create wraps the provider
 * in a new injector. injectMembers asks the provider for an instance on each call and passes it to
 * injectApiInterface, which assigns the field directly.
 */
package md.netinfo.adminapp.view.activities;

import network.api.MobileApi;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LogInActivityMembersInjector implements MembersInjector<LogInActivity> {
  private final Provider<MobileApi> apiInterfaceProvider;

  public LogInActivityMembersInjector(Provider<MobileApi> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<LogInActivity> create(Provider<MobileApi> apiInterfaceProvider) {
    return new LogInActivityMembersInjector(apiInterfaceProvider);
  }

  @Override
  public void injectMembers(LogInActivity instance) {
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  /**
   * The direct assignment needs apiInterface to stay non-private and keep this name, which the
   * signature annotation records.
   */
  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.LogInActivity.apiInterface")
  public static void injectApiInterface(LogInActivity instance, MobileApi apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
