/*
 * Builds the Retrofit instance from a String and an OkHttpClient through
 * NetworkModule.provideRetrofit. get() resolves the string provider first, then the client
 * provider, and passes both to the static provideRetrofit, which rejects a null result. Several
 * other factories here take a Provider<Retrofit>, so this type sits between the HTTP client and
 * the API interfaces.
 */
package md.netinfo.adminapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitFactory(Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(baseUrlProvider.get(), clientProvider.get());
  }

  public static RetrofitFactory create(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitFactory(baseUrlProvider, clientProvider);
  }

  /**
   * Static, so a Retrofit can be built from ready values without a factory; the baseUrl string is
   * passed to the module as given.
   */
  public static Retrofit provideRetrofit(String baseUrl, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(baseUrl, client));
  }
}
