/*
 * Base activity that connects AddEditEventActivity to the Hilt activity component. The constructor
 * registers a context-available listener that runs inject, which casts the lazily built component
 * to AddEditEventComponent and injects this activity once. onCreate then takes the saved-state
 * handle holder from the component manager and seeds it if it is invalid, and onDestroy clears it.
 * The default view model factory is wrapped by Hilt's activity factory.
 */
package md.netinfo.adminapp.compose.event;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import md.netinfo.adminapp.utils.view.AdminBaseActivity;

public abstract class EventBaseActivity extends AdminBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that threads reading the field without the lock see the manager fully
     * constructed once another thread has assigned it under the lock.
     */
    private volatile ActivityComponentManager generatedComponentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    EventBaseActivity() {
        registerInjectionListener();
    }

    protected void inject() {
        // The flag is set before the component call, so a repeated context-available callback
        // returns here instead of injecting a second time.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AddEditEventComponent) generatedComponent()).inject((AddEditEventActivity) UnsafeCasts.unsafeCast(this));
    }

    // Injects once a context becomes available.
    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                EventBaseActivity.this.inject();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is set only in onCreate when the application is a GeneratedComponentManager,
        // so it can still be null here.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder has no extras yet, so it is seeded with this activity's default
            // creation extras before any view model is created from it.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = createComponentManager();
                }
            }
        }
        return this.generatedComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
