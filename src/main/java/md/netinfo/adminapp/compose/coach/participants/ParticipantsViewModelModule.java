package md.netinfo.adminapp.compose.coach.participants;

import androidx.lifecycle.A0_2;

import dagger.i_2;

import l3.d_2;
import l3.f_2;

/**
 * Dagger modules that register the participants view model with Hilt's view model map.
 */
@W2.a_2(topLevelClass = j_2.class)
public final class ParticipantsViewModelModule {
  /**
   * Only the nested modules are used, so this class is never instantiated.
   */
  private ParticipantsViewModelModule() {
  }

  /**
   * Binds the view model into the map.
   */
  @dagger.h_2
  @dagger.hilt.e_2(
      O2.f_2.class
  )
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    /**
     * Exposes j_2 as A0_2 under the key j_2.class, so that key must match the one in
     * ViewModelKeySetModule.
     */
    @dagger.a_2
    @d_2
    @f_2(j_2.class)
    @dagger.hilt.android.internal.lifecycle.f_2
    public abstract A0_2 bindViewModel(j_2 viewModel);
  }

  /**
   * Adds the view model to the HiltViewModelMap.KeySet.
   */
  @dagger.h_2
  @dagger.hilt.e_2(
      O2.b_2.class
  )
  public static final class ViewModelKeySetModule {
    private ViewModelKeySetModule() {
    }

    /**
     * Always returns true, and ParticipantsKeySetProvider.get() reports exactly this value.
     */
    @i_2
    @d_2
    @f_2(j_2.class)
    @dagger.hilt.android.internal.lifecycle.f_2.a_2
    public static boolean isEnabled() {
      return true;
    }
  }
}
