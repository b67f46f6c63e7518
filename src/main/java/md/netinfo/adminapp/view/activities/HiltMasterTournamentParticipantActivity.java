/*
 * Links MasterTournamentParticipantActivity to Hilt's activity component. The constructor adds a
 * listener that injects the activity's fields once, when its context is ready. After the parent
 * onCreate, the component manager's saved-state holder is given view model extras, and onDestroy
 * clears it. A lazily built manager, created only once, backs every component request.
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

abstract class HiltMasterTournamentParticipantActivity extends AdminBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager created under the lock is visible to other threads only once it is fully
   * constructed.
   */
  private volatile ActivityComponentManager generatedComponentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards against double injection; it is set before the component call, so later calls return at
   * once.
   */
  private boolean injected = false;

  HiltMasterTournamentParticipantActivity() {
    super();
    // Registered in the constructor so the listener already exists when the activity's context
    // becomes available.
    registerInjectionCallback();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          // The inner check under the lock ensures only one manager is made even when two threads
          // both found null outside it.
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
    // Only a Hilt application gets the holder set up; otherwise the field stays null, which
    // onDestroy allows for.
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
    // Hilt constructs the view models it knows, and others come from the superclass factory passed
    // as the fallback.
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
      ((MasterTournamentParticipantInjector) generatedComponent())
          .injectMasterParticipant((MasterTournamentParticipantActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
