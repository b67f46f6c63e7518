package md.netinfo.adminapp.view.activities.profile;

import Y2.i_2;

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
public abstract class BaseProfileActivity extends AdminBaseActivity implements Y2.d_2 {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private SavedStateHandleHolder savedComponentManager;

    /**
     * Package-private, so only same-package subclasses such as ProfileActivity can extend it. The
     * listener is registered in the constructor so injection is hooked up before any lifecycle
     * callback runs.
     */
    BaseProfileActivity() {
        registerInjectListener();
    }

    private void registerInjectListener() {
        this.L(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Runs only when the application implements Y2.c_2. Otherwise savedComponentManager stays
     * null, and onDestroy allows for that.
     */
    private void injectIfNeeded() {
        if (this.getApplication() instanceof Y2.c_2) {
            this.savedComponentManager = this.r0().b();
            if (this.savedComponentManager.c()) {
                this.savedComponentManager.d(this.f0());
            }
        }
    }

    @Override
    public final Object X() {
        return this.r0().X();
    }

    /**
     * Double-checked locking. The volatile field makes the published manager visible to other
     * threads, and the second check inside the lock ensures only one manager is ever created.
     */
    @Override
    public final ActivityComponentManager r0() {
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

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Wraps the default factory so that Hilt view models, such as ProfileViewModel, are built by
     * Hilt and all others by the default.
     */
    @Override
    public ViewModelProvider.Factory e0() {
        return DefaultViewModelFactories.getActivityFactory(this, super.e0());
    }

    /**
     * The flag limits injection to once per instance, even if the context callback fires again.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ProfileActivityComponent) this.X()).inject((ProfileActivity) i_2.a(BaseProfileActivity.this));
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
        SavedStateHandleHolder holder = savedComponentManager;
        if (holder != null)
            holder.a();
    }
}
