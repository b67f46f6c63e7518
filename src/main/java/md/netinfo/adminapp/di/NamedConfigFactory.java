/*
 * Converts a String from its provider into an AppConfig through NetworkModule.provideNamedConfig
 * and rejects a null result. The String type matches NamedStringFactory's output, and AppConfig
 * matches the third input of OkHttpClientFactory.
 */
package md.netinfo.adminapp.di;

import config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NamedConfigFactory implements Factory<AppConfig> {
  private final Provider<String> stringProvider;

  public NamedConfigFactory(Provider<String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public AppConfig get() {
    return provideNamedConfig(stringProvider.get());
  }

  /**
   * Builds a new factory on each call; the string provider is resolved only when get() runs, not
   * here.
   */
  public static NamedConfigFactory create(Provider<String> stringProvider) {
    return new NamedConfigFactory(stringProvider);
  }

  public static AppConfig provideNamedConfig(String value) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNamedConfig(value));
  }
}
