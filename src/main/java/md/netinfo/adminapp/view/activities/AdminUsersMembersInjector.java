package md.netinfo.adminapp.view.activities;

import network.api.MobileApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills AdminUsersActivity.apiInterface from the provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class AdminUsersMembersInjector implements MembersInjector<AdminUsersActivity> {

  private final Provider<MobileApi> providerProvider;

  public AdminUsersMembersInjector(Provider<MobileApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<AdminUsersActivity> create(Provider<MobileApi> providerProvider) {
    return new AdminUsersMembersInjector(providerProvider);
  }

  @InjectedFieldSignature("md.netinfo.adminapp.view.activities.AdminUsersActivity.apiInterface")
  public static void injectApiInterface(AdminUsersActivity instance, MobileApi apiInterface) {
    instance.apiInterface = apiInterface;
  }

  /**
   * One providerProvider.get() per call. The field is set by direct assignment.
   */
  @Override
  public void injectMembers(AdminUsersActivity instance) {
    injectApiInterface(instance, providerProvider.get());
  }
}
