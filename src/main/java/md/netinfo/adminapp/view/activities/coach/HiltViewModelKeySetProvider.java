/*
 * Supplies the Boolean bound under Hilt's ViewModel key-set qualifier by calling
 * ViewModelBindingModule.CoachViewModelKeyModule.provideEnabled, which returns true. A single
 * instance is built lazily through the nested holder class.
 */
package md.netinfo.adminapp.view.activities.coach;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HiltViewModelKeySetProvider implements Factory<Boolean> {
    public static HiltViewModelKeySetProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return ViewModelBindingModule.CoachViewModelKeyModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return isEnabled();
    }

    /**
     * JVM class initialization creates INSTANCE once, on the first getInstance call, with no
     * explicit lock.
     */
    private static final class SingletonHolder {
        static final HiltViewModelKeySetProvider INSTANCE = new HiltViewModelKeySetProvider();
    }
}
