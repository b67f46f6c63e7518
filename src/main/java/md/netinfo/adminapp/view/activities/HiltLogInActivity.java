/*
 * Plugs LogInActivity into Hilt's activity component. Whichever constructor is used registers a
 * listener that injects the activity's fields once its context exists. onCreate hands view model
 * extras to the saved-state holder, and onDestroy clears that holder. The component manager is
 * created on first request and reused after that.
 */
package md.netinfo.adminapp.view.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltLogInActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the manager, once assigned inside the lock, is visible fully built to readers that
   * take no lock.
   */
  private volatile ActivityComponentManager generatedComponentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Turned on before injecting, so injection cannot run twice for one activity.
   */
  private boolean injected = false;

  HiltLogInActivity() {
    super();
    registerInjectionCallback();
  }

  /**
   * Like the no-argument constructor, it registers the injection listener, so both paths are
   * covered.
   */
  HiltLogInActivity(int contentLayoutId) {
    super(contentLayoutId);
    registerInjectionCallback();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          // The inner null check under the lock keeps two threads that raced past the outer check
          // from each creating a manager.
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
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  // Hands the view model creation extras to the saved state holder while it is still unset.
  private void injectIfNeeded() {
    // Skipped when the application is not a Hilt component holder, leaving the holder null for
    // onDestroy's check.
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
    // Hilt serves the view models it knows from its graph, and the superclass factory handles all
    // others.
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
      injected = true;
      ((LogInActivityInjector) generatedComponent())
          .inject((LogInActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
