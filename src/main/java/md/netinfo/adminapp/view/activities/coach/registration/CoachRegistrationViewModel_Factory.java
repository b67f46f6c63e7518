package md.netinfo.adminapp.view.activities.coach.registration;

import android.content.Context;

import network.api.MobileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier makes the Context the application context, so the view model holds no activity.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class CoachRegistrationViewModel_Factory implements Factory<CoachRegistrationViewModel> {
  private final Provider<MobileApi> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CoachRegistrationViewModel_Factory(Provider<MobileApi> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoachRegistrationViewModel get() {
    // Each call builds a new view model from values taken from both providers.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static CoachRegistrationViewModel_Factory create(Provider<MobileApi> repositoryProvider,
      Provider<Context> contextProvider) {
    return new CoachRegistrationViewModel_Factory(repositoryProvider, contextProvider);
  }

  /**
   * The MobileApi argument is named repository; argument order must match the constructor.
   */
  public static CoachRegistrationViewModel newInstance(MobileApi repository, Context context) {
    return new CoachRegistrationViewModel(repository, context);
  }
}
