package md.netinfo.adminapp.view.activities.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import l3.d_2;
import l3.f_2;

@W2.a_2(
        topLevelClass = ProfileViewModel.class
)
public final class ProfileViewModelModule {

    private ProfileViewModelModule() {

    }

    @Module
    @InstallIn(O2.b_2.class)
    public static final class ProfileViewModelKeyModule {

        private ProfileViewModelKeyModule() {

        }

        /**
         * Puts the ProfileViewModel class key into the Hilt key set. The returned value is fixed
         * at true.
         */
        @Provides
        @d_2
        @f_2(ProfileViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(O2.f_2.class)
    public abstract static class ProfileViewModelBindingModule {

        private ProfileViewModelBindingModule() {

        }

        /**
         * Binds ProfileViewModel into the ViewModel map under its class key, so Hilt's view model
         * factory can build it.
         */
        @Binds
        @d_2
        @f_2(ProfileViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindFactory(ProfileViewModel viewModel);
    }
}
