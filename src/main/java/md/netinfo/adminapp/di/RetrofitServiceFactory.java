/*
 * Creates a MobileApi from a Retrofit instance through NetworkModule.provideMobileApi. get()
 * resolves Retrofit on each call and delegates to provideService, which throws
 * NullPointerException on a null result. MobileApi is the first input of both DataSourceFactory
 * and RepositoryFactory.
 */
package md.netinfo.adminapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import network.api.MobileApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitServiceFactory implements Factory<MobileApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileApi get() {
    return provideService(retrofitProvider.get());
  }

  /**
   * Builds a new factory on each call, wrapping the provider as given.
   */
  public static RetrofitServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceFactory(retrofitProvider);
  }

  public static MobileApi provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMobileApi(retrofit));
  }
}
