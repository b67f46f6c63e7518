/*
 * Lets Hilt inject TournamentsActivity, which extends this class. A context-available listener
 * registered in the constructor triggers injectActivity. injectActivity casts the activity
 * component from a lazily created ActivityComponentManager to TournamentsComponent and injects the
 * subclass once. The same manager provides the SavedStateHandleHolder set up in onCreate and
 * cleared in onDestroy, and getDefaultViewModelProviderFactory sends ViewModel creation through
 * Hilt's activity factory.
 */
package md.netinfo.adminapp.view.activities.registration;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import md.netinfo.adminapp.utils.view.AdminBaseActivity;

abstract class TournamentsInjectingActivity extends AdminBaseActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Comes from the component manager in onCreate; serves SavedStateHandles for this activity's
   * ViewModels.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Created lazily in componentManager; volatile so the double-checked locking publishes it
   * safely.
   */
  private volatile ActivityComponentManager componentCache;

  private final Object componentLock = new Object();

  /**
   * Ensures the activity's members are injected only once per instance.
   */
  private boolean injected = false;

  TournamentsInjectingActivity() {
    super();
    // Added in the constructor so the listener is in place before the activity obtains its
    // context.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void injectIfNeeded() {
    // Holder setup happens only when the application is a GeneratedComponentManager. Otherwise
    // savedStateHandleHolder stays null and onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder is invalid it is given this activity's default ViewModel creation extras.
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
    if (componentCache == null) {
      synchronized (componentLock) {
        // The repeated check inside the lock prevents a second manager when threads race.
        if (componentCache == null) {
          componentCache = createComponentManager();
        }
      }
    }
    return componentCache;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory serves as the fallback for Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectActivity() {
    if (!injected) {
      // Flag set ahead of injection so a re-entrant call returns immediately.
      injected = true;
      TournamentsComponent injector = ((TournamentsComponent) generatedComponent());
      // unsafeCast assumes the concrete subclass is a TournamentsActivity.
      TournamentsActivity activity = UnsafeCasts.unsafeCast(this);
      injector.inject(activity);
    }
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
