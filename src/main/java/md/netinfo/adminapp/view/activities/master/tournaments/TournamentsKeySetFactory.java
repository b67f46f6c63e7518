/*
 * Supplies the Boolean qualified with HiltViewModelMap.KeySet by delegating to
 * TournamentViewModelModule.ViewModelProvidesModule.provideKey(). create() always returns one
 * lazily built shared instance, and get() boxes the value from provideKeySet().
 */
package md.netinfo.adminapp.view.activities.master.tournaments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TournamentsKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySet();
  }

  public static TournamentsKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideKeySet() {
    return TournamentViewModelModule.ViewModelProvidesModule.provideKey();
  }

  /**
   * Created the first time create() loads this holder class. Java class initialization makes that
   * creation one-time and thread-safe.
   */
  private static final class InstanceHolder {
    static final TournamentsKeySetFactory INSTANCE = new TournamentsKeySetFactory();
  }
}
