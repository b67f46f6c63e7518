/*
 * Base Application that owns the root injection component and injects the app object once at
 * startup. componentManager holds a supplier that builds DaggerAppComponents_SingletonComponent
 * around this Application, and generatedComponent returns that component. onCreate calls inject,
 * which casts the component to AppInjector and injects the app, so the concrete subclass must be a
 * KSNKApplication.
 */
package md.netinfo.adminapp;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseAdminApplication extends Application implements GeneratedComponentManagerHolder {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponents_SingletonComponent.builder().applicationContextModule(new ApplicationContextModule(BaseAdminApplication.this)).build();
        }
    });
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    /**
     * The flag makes any later call return early, so injection happens at most once. Because the
     * flag is set before the injection call, an exception thrown during injection is not retried.
     */
    protected void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AppInjector) generatedComponent()).injectKSNKApplication((KSNKApplication) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injection runs before Application.onCreate, so injected fields are already set once a
        // subclass's call to super.onCreate returns.
        inject();
        super.onCreate();
    }
}
