/*
 * Builds a GuestCoachesViewModel for Dagger from a Context provider and a CoachApi provider.
 * create and the constructor only keep the providers. get pulls a value from each, context first,
 * and passes them to newInstance, which calls the constructor.
 */
package md.netinfo.adminapp.compose.guest.coaches;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import coaches.CoachApi;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CoachesRepositoryFactory implements Factory<GuestCoachesViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CoachApi> apiProvider;

  public CoachesRepositoryFactory(Provider<Context> contextProvider,
      Provider<CoachApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Every call makes a new view model from freshly resolved dependencies; nothing is cached here.
   */
  @Override
  public GuestCoachesViewModel get() {
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static CoachesRepositoryFactory create(Provider<Context> contextProvider,
      Provider<CoachApi> apiProvider) {
    return new CoachesRepositoryFactory(contextProvider, apiProvider);
  }

  /**
   * The argument order (context, api) must follow the GuestCoachesViewModel constructor.
   */
  public static GuestCoachesViewModel newInstance(Context context, CoachApi api) {
    return new GuestCoachesViewModel(context, api);
  }
}
