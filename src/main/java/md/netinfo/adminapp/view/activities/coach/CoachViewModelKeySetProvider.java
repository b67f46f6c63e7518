/*
 * Supplies the Boolean key-set entry for CoachViewModel through a single stateless factory
 * instance; get() and isEnabled() both delegate to CoachViewModelKeyModule.provideEnabled(), which
 * returns true.
 */
package md.netinfo.adminapp.view.activities.coach;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CoachViewModelKeySetProvider implements Factory<Boolean> {
  /**
   * Holder idiom: INSTANCE is built when getInstance first touches this class, and JVM class
   * initialisation makes that creation thread-safe without locks.
   */
  private static final class SingletonHolder {
    static final CoachViewModelKeySetProvider INSTANCE = new CoachViewModelKeySetProvider();
  }

  public static CoachViewModelKeySetProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return CoachViewModelModule.CoachViewModelKeyModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }
}
