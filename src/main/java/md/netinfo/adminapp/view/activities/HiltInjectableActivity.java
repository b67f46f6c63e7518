/*
 * Base activity that wires Hilt injection by hand. A listener registered in the constructor
 * injects once when the context becomes available, using an ActivityComponentManager created
 * lazily with double-checked locking. onCreate takes the SavedStateHandleHolder when the
 * application is a Hilt component manager, onDestroy clears it, and the default ViewModel factory
 * is wrapped with Hilt's activity factory.
 */
package md.netinfo.adminapp.view.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import md.netinfo.adminapp.utils.view.AdminBaseActivity;

/**
 * Base activity that performs Hilt injection for {@link TournamentsActivity}.
 */
abstract class HiltInjectableActivity extends AdminBaseActivity
        implements GeneratedComponentManagerHolder {

    /**
     * volatile so that, after the first call, the unlocked read in componentManager sees a fully
     * built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponentCache;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentLock = new Object();
    /**
     * Set before injecting, so later calls to injectActivityOnce do nothing.
     */
    private boolean injected = false;

    /**
     * Registering at construction makes injection happen when the context becomes available,
     * before subclasses use injected fields in onCreate.
     */
    HiltInjectableActivity() {
        addInjectionListener();
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivityOnce();
            }
        });
    }

    private void inject() {
        // savedStateHandleHolder is set only under a GeneratedApplication; otherwise it stays null, and
        // onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = createComponentManager();
                }
            }
        }
        return generatedComponentCache;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects the Activity using Hilt generated SubComponent.
     */
    protected void injectActivityOnce() {
        if (!injected) {
            injected = true;
            ((TournamentsActivitySubcomponent) this.generatedComponent())
                    .inject((TournamentsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @androidx.annotation.CallSuper
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when inject found no Hilt application, in which case there is nothing to clear.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
