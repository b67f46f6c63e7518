/*
 * Adds Hilt injection to CoachToTournamentActivity, extending AppCompatActivity directly. Both
 * constructors, one of which passes a content layout id up to AppCompatActivity, register a
 * context-available listener that runs injectOnce during super.onCreate. injectOnce casts the
 * component of the lazily built ActivityComponentManager to CoachToTournamentActivitySubcomponent
 * and injects the activity. After super.onCreate, injectIfNeeded keeps the manager's
 * SavedStateHandleHolder and fills its extras when invalid; onDestroy clears it.
 */
package md.netinfo.adminapp.view.activities.coach;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CoachToTournamentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by componentManager(), whose name it shares; volatile lets the unlocked read
   * see a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_CoachToTournamentActivity() {
    super();

    registerInjectListener();
  }

  /**
   * Passes the layout id to AppCompatActivity, which sets it as the content view during onCreate.
   * Registration is repeated here because this constructor does not call the other.
   */
  Hilt_CoachToTournamentActivity(int contentLayoutId) {
    super(contentLayoutId);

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
    // Unlocked check for the common case, and a locked recheck so that concurrent first calls
    // create one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so a repeated callback does not inject twice.
      injected = true;
      ((CoachToTournamentActivitySubcomponent) generatedComponent()).inject(((CoachToTournamentActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Must precede injectIfNeeded, since the listener's injection happens inside this call.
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
