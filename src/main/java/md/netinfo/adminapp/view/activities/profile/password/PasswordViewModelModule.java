package md.netinfo.adminapp.view.activities.profile.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import l3.d_2;
import l3.f_2;

@W2.a_2(
        topLevelClass = PasswordViewModel.class
)
public final class PasswordViewModelModule {

    private PasswordViewModelModule() {

    }

    @Module
    @InstallIn(O2.b_2.class)
    public static final class PasswordViewModelKeyModule {

        private PasswordViewModelKeyModule() {

        }

        /**
         * Puts the PasswordViewModel class key into the Hilt key set. The returned value is fixed
         * at true.
         */
        @Provides
        @d_2
        @f_2(PasswordViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(O2.f_2.class)
    public abstract static class PasswordViewModelBindingModule {

        private PasswordViewModelBindingModule() {

        }

        /**
         * Binds PasswordViewModel into the ViewModel map under its class key, so Hilt's view model
         * factory can build it.
         */
        @Binds
        @d_2
        @f_2(PasswordViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindFactory(PasswordViewModel viewModel);
    }
}
