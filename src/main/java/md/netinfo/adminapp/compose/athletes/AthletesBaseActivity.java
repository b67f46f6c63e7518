/*
 * Base class that attaches AthletesActivity to Hilt. A listener added in the constructor injects
 * the activity's fields once, as soon as a context is available. The activity component behind
 * that injection comes from a manager that is built lazily and only once. The manager also hands
 * out the saved-state holder that onCreate seeds and onDestroy clears. The default view-model
 * factory is wrapped so that Hilt-bound view models are constructed from the component.
 */
package md.netinfo.adminapp.compose.athletes;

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

public abstract class AthletesBaseActivity extends AdminBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Set only when the application exposes a component; otherwise it stays null and onDestroy has
   * nothing to clear.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so that a thread taking the unlocked fast path never reads a partially constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single pass per activity instance.
   */
  private boolean injected = false;

  AthletesBaseActivity() {
    initHiltInternal();
  }

  private void initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        AthletesBaseActivity.this.inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder that is not yet valid receives the default view-model creation extras, so saved
      // state is available to view models.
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
  public final ActivityComponentManager componentManager() {
    // The first null test avoids locking after creation, and the second, taken under the lock,
    // stops two racing threads from creating separate managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Setting the flag first makes any repeated call a no-op. The cast assumes this instance is an
    // AthletesActivity.
    if (!injected) {
      injected = true;
      ((AthletesActivityInjector) generatedComponent()).inject(UnsafeCasts.<AthletesActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }
}
