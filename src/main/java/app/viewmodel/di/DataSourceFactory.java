/*
 * Dagger factory turning a GuestCoachesApi, the type ApiProviderFactory produces, into a
 * GuestCoachesRepository through GuestCoachesModule's provideGuestCoachesRepository.
 * ViewModelScoped is metadata only; get fetches the api and calls the module on every call.
 */
package app.viewmodel.di;

import coaches.GuestCoachesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceFactory implements Factory<GuestCoachesRepository> {
  private final Provider<GuestCoachesApi> apiProvider;

  public DataSourceFactory(Provider<GuestCoachesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GuestCoachesRepository get() {
    // The api is fetched from its provider at call time, not when the factory is created.
    return provideDataSource(apiProvider.get());
  }

  public static DataSourceFactory create(Provider<GuestCoachesApi> apiProvider) {
    return new DataSourceFactory(apiProvider);
  }

  public static GuestCoachesRepository provideDataSource(GuestCoachesApi api) {
    // A null from the module makes checkNotNullFromProvides throw instead of returning it.
    return Preconditions.checkNotNullFromProvides(GuestCoachesModule.INSTANCE.provideGuestCoachesRepository(api));
  }
}
