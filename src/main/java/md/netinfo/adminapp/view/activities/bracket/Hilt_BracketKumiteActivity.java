/*
 * Adds Hilt injection to BracketKumiteActivity on top of AdminBaseActivity. A listener registered
 * in the constructor runs injectOnce when androidx dispatches context availability during
 * super.onCreate. injectOnce gets the component from the lazily created ActivityComponentManager,
 * casts it to BracketKumiteActivitySubcomponent and injects the activity. Then injectIfNeeded
 * takes the manager's SavedStateHandleHolder and fills its extras from the default ViewModel
 * creation extras when the holder reports invalid; onDestroy clears that holder again.
 */
package md.netinfo.adminapp.view.activities.bracket;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import md.netinfo.adminapp.utils.view.AdminBaseActivity;

public abstract class Hilt_BracketKumiteActivity extends AdminBaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManagerOld;

  /**
   * Per-instance lock, used only around componentManager's inner null check.
   */
  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_BracketKumiteActivity() {
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  private void injectIfNeeded() {
    // Only when the application holds a component. Otherwise savedStateHandleHolder stays null
    // and onDestroy skips clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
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
    if (componentManagerOld == null) {
      synchronized (componentManagerLock) {
        if (componentManagerOld == null) {
          // createComponentManager runs here at most once per activity instance.
          componentManagerOld = createComponentManager();
        }
      }
    }
    return componentManagerOld;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited default factory inside Hilt's activity factory, which receives it as the
    // fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set first and injection follows, so a repeated context-available callback
      // finds the flag set and skips a second injection.
      injected = true;
      ((BracketKumiteActivitySubcomponent) generatedComponent()).inject(((BracketKumiteActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate comes first so that injection through the listener is done before the holder
    // is set up.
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
