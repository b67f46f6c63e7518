/*
 * Attaches AdminUsersActivity to Hilt's activity component. A listener added in the constructor
 * performs field injection once, when the context becomes available. After the parent onCreate,
 * the saved-state holder from the component manager receives view model extras, and onDestroy
 * releases it. A single lazily made manager is shared by all component lookups.
 */
package md.netinfo.adminapp.view.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import md.netinfo.adminapp.utils.view.AdminBaseActivity;

abstract class HiltAdminUsersActivity extends AdminBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile makes a manager assigned under the lock visible, fully constructed, to threads
   * reading without the lock.
   */
  private volatile ActivityComponentManager generatedComponentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards injection: it is marked true first, so repeated calls of injectActivity do nothing.
   */
  private boolean injected = false;

  HiltAdminUsersActivity() {
    super();
    registerInjectionCallback();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check avoids locking once the manager exists, and the inner check ensures two
    // racing threads still build only one.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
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
    // Setup only happens for a Hilt application; otherwise the holder field stays null and
    // onDestroy leaves it alone.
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
    // Null when onCreate skipped setup, so clearing is done only for a holder that was fetched.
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
    // Hilt builds the view models it knows, and any others go to the superclass default factory
    // given as the fallback.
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
      ((AdminUsersInjector) generatedComponent())
          .injectAdminUsers((AdminUsersActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
