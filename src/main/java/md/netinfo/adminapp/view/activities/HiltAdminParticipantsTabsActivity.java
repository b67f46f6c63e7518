/*
 * Hooks AdminParticipantsTabsActivity into Hilt's activity component. Injection runs from a
 * context-available listener registered in the constructor, and the injected flag keeps it to a
 * single pass. onCreate passes view model creation extras to the saved-state holder, and onDestroy
 * clears it. The component manager is created on first use and then reused by every component
 * access.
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

abstract class HiltAdminParticipantsTabsActivity extends AdminBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Read outside the lock, so it is volatile to make a fully built manager visible to other
   * threads.
   */
  private volatile ActivityComponentManager generatedComponentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Flips to true before the component call, so a second injectActivity call returns without
   * injecting again.
   */
  private boolean injected = false;

  HiltAdminParticipantsTabsActivity() {
    super();
    registerInjectionCallback();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          // The second null check inside the lock stops two threads that both passed the outer
          // check from creating separate managers.
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  /**
   * Called at most once, from inside the lock, so an override runs only for the first
   * componentManager call.
   */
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
    // When the application holds no Hilt component, setup is skipped and savedStateHandleHolder
    // stays null for onDestroy to detect.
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
    // Hilt-aware view models come from its graph, and others are created by the superclass default
    // factory.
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
      // The component must implement AdminParticipantsTabsInjector, and this must be an
      // AdminParticipantsTabsActivity, or the cast throws.
      injected = true;
      ((AdminParticipantsTabsInjector) generatedComponent())
          .injectAdminParticipantsTabs((AdminParticipantsTabsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
