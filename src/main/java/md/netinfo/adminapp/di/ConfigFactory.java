/*
 * Supplies the CountryStore from NetworkModule. get() and the static provideConfig() share one
 * path, and create() returns a single lazily built factory kept in InstanceHolder.
 */
package md.netinfo.adminapp.di;

import config.CountryStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigFactory implements Factory<CountryStore> {
  @Override
  public CountryStore get() {
    return provideConfig();
  }

  public static ConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountryStore provideConfig() {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null CountryStore.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCountryStore());
  }

  private static final class InstanceHolder {
    static final ConfigFactory INSTANCE = new ConfigFactory();
  }
}
