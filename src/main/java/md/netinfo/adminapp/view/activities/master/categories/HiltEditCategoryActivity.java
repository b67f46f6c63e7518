/*
 * Base activity that connects EditCategoryActivity to Hilt. The constructor registers a
 * context-available listener whose first call injects the activity through
 * EditCategoryActivitySubcomponent, taking the component from a lazily created
 * ActivityComponentManager. onCreate, after super, stores the SavedStateHandleHolder and seeds it
 * if invalid, provided the application holds a component; onDestroy clears it. The wrapped
 * view-model factory lets EditCategoryViewModel come from this component.
 */
package md.netinfo.adminapp.view.activities.master.categories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import md.netinfo.adminapp.utils.view.AdminBaseActivity;

public abstract class HiltEditCategoryActivity extends AdminBaseActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile ensures the double-checked creation hands other threads a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;

    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Separate lock that guards only creation of the manager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so the injection body runs at most once even if the context callback
     * fires again.
     */
    private boolean injected = false;

    /**
     * Registration happens at construction so the listener exists before context availability is
     * dispatched.
     */
    HiltEditCategoryActivity() { registerContextListener(); }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    /**
     * Sets up saved state only. Nothing happens when the application is not a
     * GeneratedComponentManager. An invalid holder is filled with the default creation extras,
     * which SavedStateHandle creation for view models relies on.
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
     * The unlocked null check keeps later calls cheap. The locked recheck ensures only one manager
     * is created when two threads race.
     */
    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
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
     * Subclasses can override this to provide another manager; it runs at most once per activity.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * Hilt view models are resolved from the component, and other view models use the factory
     * returned by super.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * A component that is not an EditCategoryActivitySubcomponent, or an instance that is not an
     * EditCategoryActivity, makes the explicit cast throw ClassCastException.
     */
    protected void injectActivity() {
        if (injected)
            return;
        injected = true;
        ((EditCategoryActivitySubcomponent) generatedComponent())
                .injectEditCategoryActivity((EditCategoryActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so base setup is complete before the holder is requested.
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if onCreate found no component on the application, hence the check.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
