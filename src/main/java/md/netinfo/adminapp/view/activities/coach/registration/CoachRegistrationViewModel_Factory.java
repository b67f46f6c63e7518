/*
 * Builds CoachRegistrationViewModel instances from a MobileApi provider and a Context provider.
 * get() takes one value from each provider and passes both to newInstance, which calls the
 * constructor. create() is the static way to wire the providers into a new factory.
 */
package md.netinfo.adminapp.view.activities.coach.registration;

import android.content.Context;

import network.api.MobileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata names the ApplicationContext qualifier, so contextProvider yields the application
 * context rather than an activity, and the view model can outlive the screen without holding it.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class CoachRegistrationViewModel_Factory implements Factory<CoachRegistrationViewModel> {
  private final Provider<MobileApi> apiInterfaceProvider;

  private final Provider<Context> contextProvider;

  public CoachRegistrationViewModel_Factory(Provider<MobileApi> apiInterfaceProvider,
      Provider<Context> contextProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoachRegistrationViewModel get() {
    // Each call asks both providers again, so whether the same objects are shared depends on the
    // providers' scopes.
    return newInstance(apiInterfaceProvider.get(), contextProvider.get());
  }

  public static CoachRegistrationViewModel_Factory create(Provider<MobileApi> apiInterfaceProvider,
      Provider<Context> contextProvider) {
    return new CoachRegistrationViewModel_Factory(apiInterfaceProvider, contextProvider);
  }

  /**
   * The argument order must match the constructor.
   */
  public static CoachRegistrationViewModel newInstance(MobileApi apiInterface, Context context) {
    return new CoachRegistrationViewModel(apiInterface, context);
  }
}
