/*
 * Supplies the Boolean entry qualified with HiltViewModelMap.KeySet by delegating to
 * TatamiesViewModelModule.ViewModelKeySetModule.isTatamiesEnabled(), which returns true. create()
 * returns one lazily built shared instance.
 */
package md.netinfo.adminapp.view.activities.master.tatamies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TatamiesKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySet();
  }

  public static TatamiesKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideKeySet() {
    return TatamiesViewModelModule.ViewModelKeySetModule.isTatamiesEnabled();
  }

  /**
   * INSTANCE is built the first time create() touches this holder class. Java class initialization
   * makes that a one-time, thread-safe step.
   */
  private static final class InstanceHolder {
    static final TatamiesKeySetFactory INSTANCE = new TatamiesKeySetFactory();
  }
}
