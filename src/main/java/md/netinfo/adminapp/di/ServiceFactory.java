/*
 * Creates a TournamentApi from a Retrofit instance through NetworkModule.provideTournamentApi.
 * get() resolves the Retrofit provider each time and delegates to the static provideService, which
 * rejects a null result. No value is cached here.
 */
package md.netinfo.adminapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import network.api.TournamentApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceFactory implements Factory<TournamentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TournamentApi get() {
    return provideService(retrofitProvider.get());
  }

  public static ServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory(retrofitProvider);
  }

  /**
   * Has the same name as RetrofitServiceFactory.provideService but returns TournamentApi, so
   * callers must pick the right class.
   */
  public static TournamentApi provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTournamentApi(retrofit));
  }
}
