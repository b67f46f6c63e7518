/*
 * Base activity for MasterTournamentsActivity that injects its fields and routes view model
 * creation through Hilt. The constructor adds a context-available listener, so inject() runs
 * during activity creation, before the subclass's onCreate body continues. inject() obtains the
 * component from the lazily built ActivityComponentManager and injects only once. onCreate
 * prepares the saved-state holder after super, and onDestroy clears it.
 */
package md.netinfo.adminapp.view.activities.master.tournaments;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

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

abstract class TournamentsActivityHiltBase extends AdminBaseActivity implements GeneratedComponentManagerHolder {

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so the unlocked null check in componentManager() never observes a partly constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  TournamentsActivityHiltBase() {
    super();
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
   * Called at most once per instance, inside the componentManagerLock block. An override decides
   * which manager generatedComponent() uses.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so MasterTournamentsActivity's ViewModelProvider(this) call gets
    // view models from Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      TournamentsActivityComponent component = ((TournamentsActivityComponent) generatedComponent());
      // The cast holds only when this object is a MasterTournamentsActivity, the type the
      // component's inject method takes.
      MasterTournamentsActivity masterTournamentsActivity = ((MasterTournamentsActivity) UnsafeCasts.unsafeCast(this));
      component.inject(masterTournamentsActivity);
    }
  }

  @Override
  @CallSuper
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandles();
  }

  private void initSavedStateHandles() {
    // Only an application implementing GeneratedComponentManager causes the holder to be fetched.
    // Otherwise it remains null and onDestroy skips clear(). Extras are applied only while the
    // holder is invalid.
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
