/*
 * Supplies the Hilt wiring for ProfileActivity. The constructor registers a listener that injects
 * fields through the activity component. componentManager() lazily builds one
 * ActivityComponentManager, shared by injection and generatedComponent(). onCreate then hands view
 * model creation extras to the saved-state holder, and onDestroy clears that holder. The default
 * view model factory is wrapped so that Hilt-bound view models resolve through the component.
 */
package md.netinfo.adminapp.view.activities.profile;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import md.netinfo.adminapp.utils.view.AdminBaseActivity;

// Hilt base of ProfileActivity: creates the activity component and injects once a context is available.
public abstract class BaseProfileActivity extends AdminBaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a thread passing the unlocked null check in componentManager() sees a
     * manager another thread has already fully built.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the inject call, so a repeated context-available callback injects only once; it
     * is a plain field, so the guard assumes calls on one thread.
     */
    private boolean injected = false;

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Package-private, so only classes in this package can extend it. inject() casts this to
     * ProfileActivity, so the concrete subclass must be that class.
     */
    BaseProfileActivity() {
        registerInjectListener();
    }

    private void registerInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Runs only when the application implements Y2.c_2. Otherwise savedStateHandleHolder stays
     * null, and onDestroy allows for that.
     */
    private void injectIfNeeded() {
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // Extras are supplied only while the holder reports itself invalid, so a holder that
            // is already set up keeps what it has.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called at most once per activity, under the lock in componentManager(); a subclass may
     * override it to supply another manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models that Hilt knows are built from its component; every other class falls back
        // to the wrapped superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ProfileActivityComponent) this.generatedComponent()).inject((ProfileActivity) UnsafeCasts.unsafeCast(BaseProfileActivity.this));
        }
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null)
            holder.clear();
    }
}
