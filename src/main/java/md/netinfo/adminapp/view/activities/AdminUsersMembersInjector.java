/*
 * Sets AdminUsersActivity.apiInterface from a MobileApi provider held since construction; create
 * is the factory form of the constructor, and injectApiInterface is the static one-field step that
 * injectMembers delegates to.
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
public final class AdminUsersMembersInjector implements MembersInjector<AdminUsersActivity> {

  private final Provider<MobileApi> apiInterfaceProvider;

  public AdminUsersMembersInjector(Provider<MobileApi> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<AdminUsersActivity> create(Provider<MobileApi> apiInterfaceProvider) {
    return new AdminUsersMembersInjector(apiInterfaceProvider);
  }

  /**
   * The field must be non-private and visible in this package, since it is assigned directly from
   * here.
   */
  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.AdminUsersActivity.apiInterface")
  public static void injectApiInterface(AdminUsersActivity instance, MobileApi apiInterface) {
    instance.apiInterface = apiInterface;
  }

  /**
   * One apiInterfaceProvider.get() per call. The field is set by direct assignment.
   */
  @Override
  public void injectMembers(AdminUsersActivity instance) {
    injectApiInterface(instance, apiInterfaceProvider.get());
  }
}
