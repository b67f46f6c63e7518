/*
 * Supplies the flag from NetworkModule as a boxed Boolean. get() autoboxes the primitive returned
 * by provideFlag(), so no null check is needed, and create() returns one shared factory.
 */
package md.netinfo.adminapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BooleanFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static BooleanFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return NetworkModule.INSTANCE.provideFlag();
  }

  /**
   * The holder class is initialised on the first create() call, so the single factory is built
   * lazily and once, under the JVM's class-initialisation guarantee.
   */
  private static final class InstanceHolder {
    static final BooleanFactory INSTANCE = new BooleanFactory();
  }
}
