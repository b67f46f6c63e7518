/*
 * Base activity for AddTatamiesCategoriesActivity that injects its fields and sends view model
 * creation through Hilt. The constructor registers a context-available listener, so inject() runs
 * while the activity is being created. inject() takes the component from the lazily built
 * ActivityComponentManager and injects the activity once. onCreate then prepares the saved-state
 * holder, and onDestroy clears it.
 */
package md.netinfo.adminapp.view.activities.master.tatamies;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import md.netinfo.adminapp.utils.view.AdminBaseActivity;

public abstract class TatamiesActivityHiltBase extends AdminBaseActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so the unlocked first check in componentManager() sees a fully built manager, or
   * null, and never a half-built one.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  TatamiesActivityHiltBase() {
    registerInjectOnContextAvailable();
  }

  private void registerInjectOnContextAvailable() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Runs at most once per instance, under componentManagerLock. Overriding it changes which
   * manager backs generatedComponent().
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models requested through ViewModelProvider(this) are
    // resolved by Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      TatamiesActivityComponent component = ((TatamiesActivityComponent) generatedComponent());
      // The cast holds only when this object is an AddTatamiesCategoriesActivity, the type
      // TatamiesActivityComponent.inject accepts.
      AddTatamiesCategoriesActivity addTatamiesCategoriesActivity = ((AddTatamiesCategoriesActivity) UnsafeCasts.unsafeCast(this));
      component.inject(addTatamiesCategoriesActivity);
    }
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandles();
  }

  private void initSavedStateHandles() {
    // The holder is assigned only when the application implements GeneratedComponentManager.
    // Otherwise it stays null, which onDestroy checks before clearing. Extras are set only while
    // the holder reports itself invalid.
    if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
  }
}
