/*
 * Base activity that connects AttachmentActivity to Hilt. The constructor registers a
 * context-available listener, and its first callback injects the activity through
 * AttachmentActivitySubcomponent, taking the component from a lazily created
 * ActivityComponentManager. After super.onCreate, the activity caches the SavedStateHandleHolder
 * and seeds it, but only if the application holds a component; onDestroy clears it. The default
 * view-model factory is wrapped so Hilt view models come from the same component.
 */
package md.netinfo.adminapp.view.activities.master;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import md.netinfo.adminapp.utils.view.AdminBaseActivity;

public abstract class HiltAttachmentActivity extends AdminBaseActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile so the double-checked creation in componentManager publishes a fully built manager
     * to every thread that reads it.
     */
    private volatile ActivityComponentManager componentManagerInstance;

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Dedicated lock for creating the manager, separate from the activity's own monitor.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Set before the injection call, so a repeated context callback returns early and fields are
     * filled at most once.
     */
    private boolean injected = false;

    /**
     * Registering in the constructor puts the listener in place before the activity's context
     * becomes available.
     */
    HiltAttachmentActivity() { registerContextListener(); }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    /**
     * Prepares saved state only, not fields. It is skipped when the application is not a
     * GeneratedComponentManager. An invalid holder receives the default creation extras so that
     * view-model SavedStateHandles can be built.
     */
    private void injectIfNeeded() {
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

    /**
     * The unsynchronized read serves later calls cheaply. The second read inside the lock stops
     * two racing threads from each creating a manager.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Overridable hook for supplying a different manager; the locking in componentManager means it
     * runs at most once per activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-registered view models are resolved through the component, and others fall back to
        // the factory passed in from super.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The explicit casts throw ClassCastException if the component does not implement
     * AttachmentActivitySubcomponent or this object is not an AttachmentActivity.
     */
    protected void injectActivity() {
        if (injected)
            return;
        injected = true;
        ((AttachmentActivitySubcomponent) generatedComponent())
                .injectAttachmentActivity((AttachmentActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base activity is set up before the manager is asked
        // for the holder.
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped setup because the application held no component.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
