/*
 * Supplies the String returned by ConfigModule.provideAppVersionName and takes no inputs. get()
 * and the static method share one path, and a null result throws NullPointerException.
 */
package md.netinfo.adminapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NamedStringFactory implements Factory<String> {
  @Override
  public String get() {
    return provideNamedString();
  }

  public static NamedStringFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideNamedString() {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideAppVersionName());
  }

  /**
   * Lazy holder: the single factory is created on the first create() call.
   */
  private static final class InstanceHolder {
    static final NamedStringFactory INSTANCE = new NamedStringFactory();
  }
}
