/*
 * Builds a LocationRepositoryImpl by taking a LocationApi and an Android Context from their
 * providers and passing both to the constructor. Nothing is cached, so each get() call constructs
 * a fresh instance.
 */
package md.netinfo.adminapp.data.repository.location;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocationRepositoryFactory implements Factory<LocationRepositoryImpl> {
  private final Provider<LocationApi> dataSource;

  private final Provider<Context> context;

  public LocationRepositoryFactory(Provider<LocationApi> dataSource, Provider<Context> context) {
    this.dataSource = dataSource;
    this.context = context;
  }

  public static LocationRepositoryFactory create(Provider<LocationApi> dataSource,
      Provider<Context> context) {
    return new LocationRepositoryFactory(dataSource, context);
  }

  /**
   * Lets a caller that already holds both dependencies build the object without providers. No null
   * check is applied, since a constructor cannot return null.
   */
  public static LocationRepositoryImpl provideLocationRepository(LocationApi dataSource,
      Context context) {
    return new LocationRepositoryImpl(dataSource, context);
  }

  @Override
  public LocationRepositoryImpl get() {
    return provideLocationRepository(dataSource.get(), context.get());
  }
}
