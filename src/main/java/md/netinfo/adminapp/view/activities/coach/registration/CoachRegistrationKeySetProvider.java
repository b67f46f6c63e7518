/*
 * Supplies the Boolean key-set entry for CoachRegistrationViewModel through a single stateless
 * factory instance; get() and isEnabled() both delegate to
 * CoachRegistrationViewModelKeyModule.provideEnabled(), which returns true.
 */
package md.netinfo.adminapp.view.activities.coach.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CoachRegistrationKeySetProvider implements Factory<Boolean> {
  /**
   * Holder idiom: INSTANCE is built lazily on the first getInstance call, with JVM class
   * initialisation giving thread safety.
   */
  private static final class SingletonHolder {
    static final CoachRegistrationKeySetProvider INSTANCE = new CoachRegistrationKeySetProvider();
  }

  public static CoachRegistrationKeySetProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return CoachRegistrationViewModelModule.CoachRegistrationViewModelKeyModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }
}
