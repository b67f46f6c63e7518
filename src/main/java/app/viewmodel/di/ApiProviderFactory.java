/*
 * Dagger factory for GuestCoachesApi: get takes a Retrofit from its provider and hands it to
 * GuestCoachesModule's provideGuestCoachesApi. The ViewModelScoped scope is recorded only as
 * metadata; get does no caching itself, so each call reaches the module again.
 */
package app.viewmodel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class ApiProviderFactory implements Factory<GuestCoachesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiProviderFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GuestCoachesApi get() {
    return provideApi(retrofitProvider.get());
  }

  /**
   * create only stores the provider; no Retrofit is fetched until get runs.
   */
  public static ApiProviderFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiProviderFactory(retrofitProvider);
  }

  public static GuestCoachesApi provideApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so this binding never yields
    // null.
    return Preconditions.checkNotNullFromProvides(GuestCoachesModule.INSTANCE.provideGuestCoachesApi(retrofit));
  }
}
