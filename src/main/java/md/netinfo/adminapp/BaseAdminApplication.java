package md.netinfo.adminapp;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Subclasses that override onCreate must call super, or injection never runs.
 */
public abstract class BaseAdminApplication extends Application implements Y2.d_2 {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(BaseAdminApplication.this)).build();
        }
    });
    private boolean injected = false;

    @Override
    public final Object X() {
        return r0().X();
    }

    @Override
    public final ApplicationComponentManager r0() {
        return this.componentManager;
    }

    protected void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a repeated or re-entrant call returns at once.
        this.injected = true;
        ((AppInjector) X()).injectKSNKApplication((KSNKApplication) Y2.i_2.a(this));
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injection runs before Application.onCreate, so injected fields are set once
        // super.onCreate returns in a subclass.
        inject();
        super.onCreate();
    }
}
