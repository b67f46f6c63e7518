/*
 * Connects AdminOneParticipantActivity to Hilt's activity component. The constructor registers a
 * listener that injects fields once the context is available. onCreate gives the component
 * manager's saved-state holder its view model extras, and onDestroy clears that holder. One lazily
 * built manager serves injection and every component lookup.
 */
package md.netinfo.adminapp.view.activities;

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

abstract class HiltAdminOneParticipantActivity extends AdminBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager published inside the lock is seen fully built by readers that skip
   * the lock.
   */
  private volatile ActivityComponentManager generatedComponentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before injecting, so any later injectActivity call, from the listener or from a subclass,
   * does nothing.
   */
  private boolean injected = false;

  HiltAdminOneParticipantActivity() {
    super();
    registerInjectionCallback();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          // Double-checked locking: the outer check skips the lock once the manager exists, and
          // the inner one stops two threads that both saw null from building two managers.
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  // Hands the view model creation extras to the saved state holder while it is still unset.
  private void injectIfNeeded() {
    // If the application is not a Hilt component holder, the holder stays null, which is why
    // onDestroy checks it before clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * @return The Activity component to be used for injection.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models that Hilt knows are built from its graph, and all others fall back to the
    // superclass factory passed in here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void registerInjectionCallback() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  protected void injectActivity() {
    if (!injected) {
      // The instance must really be an AdminOneParticipantActivity, or the cast fails with a
      // ClassCastException when injection runs.
      injected = true;
      ((AdminOneParticipantInjector) generatedComponent())
          .injectAdminOneParticipant((AdminOneParticipantActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
