/*
 * Supplies the HttpLoggingInterceptor built by NetworkModule and takes no inputs. get() delegates
 * to provideLoggingInterceptor, which throws NullPointerException on a null module result. Its
 * type matches the first parameter of OkHttpClientFactory.provideOkHttpClient.
 */
package md.netinfo.adminapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static LoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoggingInterceptor());
  }

  /**
   * Initialised on the first create() call, which gives one lazily built factory shared by all
   * callers.
   */
  private static final class InstanceHolder {
    static final LoggingInterceptorFactory INSTANCE = new LoggingInterceptorFactory();
  }
}
