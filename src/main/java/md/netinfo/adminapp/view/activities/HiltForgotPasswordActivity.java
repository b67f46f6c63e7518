/*
 * Gives ForgotPasswordActivity access to Hilt's activity component. Both constructors register a
 * listener that injects fields once the context is available, through the
 * ForgotPasswordActivitySubcomponent entry point. onCreate then supplies view model extras to the
 * component manager's saved-state holder, and onDestroy clears it. The manager is built lazily,
 * only once, and shared by all callers.
 */
package md.netinfo.adminapp.view.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltForgotPasswordActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so threads reading it outside the lock see a manager only after it is fully built.
   */
  private volatile ActivityComponentManager generatedComponentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Marked true before the inject call, making every later injectActivity call a no-op.
   */
  private boolean injected = false;

  HiltForgotPasswordActivity() {
    super();
    registerInjectionCallback();
  }

  /**
   * The layout constructor registers the same listener, so injection happens whichever constructor
   * a subclass uses.
   */
  HiltForgotPasswordActivity(int contentLayoutId) {
    super(contentLayoutId);
    registerInjectionCallback();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          // Double-checked locking: only the first caller that finds null under the lock creates
          // the manager, and later callers skip the lock.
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
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  // Hands the view model creation extras to the saved state holder while it is still unset.
  private void injectIfNeeded() {
    // For a non-Hilt application, nothing is set up and the holder stays null, which onDestroy
    // checks for.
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
    // View models known to Hilt are created from its graph, and the rest fall back to the
    // superclass factory.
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
      ((ForgotPasswordActivitySubcomponent) generatedComponent())
          .inject((ForgotPasswordActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
