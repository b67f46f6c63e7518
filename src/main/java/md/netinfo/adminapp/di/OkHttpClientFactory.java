/*
 * Builds the OkHttpClient from three inputs (the logging interceptor, the CountryStore and the
 * AppConfig) by handing them to NetworkModule.provideOkHttpClient. get() resolves the three
 * providers in declaration order and passes the values to the static provideOkHttpClient. That
 * method throws NullPointerException if the module returns null. The returned type matches the
 * client input of RetrofitFactory.
 */
package md.netinfo.adminapp.di;

import config.AppConfig;

import config.CountryStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  private final Provider<CountryStore> firstProvider;

  private final Provider<AppConfig> secondProvider;

  public OkHttpClientFactory(Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<CountryStore> firstProvider, Provider<AppConfig> secondProvider) {
    this.interceptorProvider = interceptorProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(interceptorProvider.get(), firstProvider.get(), secondProvider.get());
  }

  public static OkHttpClientFactory create(Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<CountryStore> firstProvider, Provider<AppConfig> secondProvider) {
    return new OkHttpClientFactory(interceptorProvider, firstProvider, secondProvider);
  }

  /**
   * The parameter named provideAppVersion carries the AppConfig and is passed as the module's
   * third argument.
   */
  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor, CountryStore store,
      AppConfig provideAppVersion) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(interceptor, store, provideAppVersion));
  }
}
