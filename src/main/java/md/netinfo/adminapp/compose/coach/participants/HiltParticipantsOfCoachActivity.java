/*
 * Base activity for ParticipantsOfCoachActivity that creates an ActivityComponentManager on first
 * use and injects fields through ParticipantsOfCoachInjector. A listener registered in the
 * constructor triggers injection when the context becomes available, guarded by a one-shot flag.
 * After super.onCreate, the SavedStateHandleHolder is obtained and, if invalid, given the default
 * creation extras. onDestroy clears that holder. The default view model factory is replaced by
 * Hilt's activity factory, which wraps the superclass one.
 */
package md.netinfo.adminapp.compose.coach.participants;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import md.netinfo.adminapp.utils.view.AdminBaseActivity;

/**
 * Base class of {@link ParticipantsOfCoachActivity} that creates its component and injects it.
 */
public abstract class HiltParticipantsOfCoachActivity extends AdminBaseActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile is required for the double-checked locking in componentManager(), so a fully built
   * manager is visible across threads.
   */
  private volatile ActivityComponentManager generatedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * One-shot guard read and set only by injectIfNeeded.
   */
  private boolean injected = false;

  HiltParticipantsOfCoachActivity() {
    registerListener();
  }

  private void registerListener() {
    // Injects the activity as soon as its context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  private void setupComponentManager() {
    // Without a component-holding application, nothing is set up and savedStateHandleHolder
    // remains null, which the null check in onDestroy handles.
    if (!(getApplication() instanceof GeneratedComponentManager)) {
      return;
    }
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

    // Extras are supplied only when the holder is invalid, and they come from this activity's
    // default creation extras.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Locking happens only while the manager is still null. The recheck inside the lock keeps a
    // second thread from creating its own manager.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  /**
   * Creates the component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory so Hilt-registered view models such as
    // ParticipantsOfCoachViewModel can be created with their injected arguments.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Setting the flag first means any re-entrant call sees true and skips a second injection.
      injected = true;
      ((ParticipantsOfCoachInjector) generatedComponent()).injectParticipants((ParticipantsOfCoachActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This is the only place the holder is assigned, so it remains null until after super.onCreate
    // returns here.
    setupComponentManager();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
