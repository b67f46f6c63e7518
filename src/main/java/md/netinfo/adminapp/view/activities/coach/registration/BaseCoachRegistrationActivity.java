/*
 * Base class that connects the coach registration screen to Hilt. A listener registered by either
 * constructor injects members once a context is available. The component manager is created lazily
 * and shared through componentManager(). onCreate then links the SavedStateHandleHolder to the
 * default creation extras, and onDestroy clears that holder. getDefaultViewModelProviderFactory
 * sends view-model creation through Hilt's activity factory.
 */
package md.netinfo.adminapp.view.activities.coach.registration;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class BaseCoachRegistrationActivity extends AppCompatActivity implements GeneratedComponentManagerHolder   {
  /**
   * Set only in setupComponentManager when the application is a GeneratedComponentManager;
   * otherwise it stays null, which is why onDestroy checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to every thread.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject() run its body at most once per instance, even if the context listener fires
   * again.
   */
  private boolean injected = false;

  /**
   * Both constructors register the listener, so injection happens whichever one a subclass uses.
   */
  BaseCoachRegistrationActivity() {
    super();
    registerContextListener();
  }

  BaseCoachRegistrationActivity(int contentLayoutId) {
    super(contentLayoutId);
    registerContextListener();
  }

  /**
   * Injects the activity's members as soon as a context is available.
   */
  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
            inject();
          }
        }
    );
  }

  /**
   * Hands the default creation extras to the saved-state holder when the application
   * hosts a generated component and the holder is not yet set up.
   */
  private void setupComponentManager() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Lazily creates the activity component manager.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips locking once the manager exists. The second check, inside the lock,
    // stops two threads that both saw null from each creating a manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return this.cachedComponentManager;
  }

  /**
   * Creates the component manager for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    // Overridable, but componentManager() caches the result, so this runs at most once per
    // activity.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Sets the flag before injecting, so a nested call during injection returns at once. The
   * unchecked cast requires this instance to be a CoachRegistrationActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CoachRegistrationActivityComponent) generatedComponent())
          .injectActivity(UnsafeCasts.<CoachRegistrationActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models registered with Hilt come from Hilt and all
    // others fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory( this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so it sees the component manager that injection has already used.
    setupComponentManager();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, since setupComponentManager
    // then never assigns it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
