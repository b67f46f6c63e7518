/*
 * Wires SettingsActivity into Hilt. The constructor registers a context-available listener that
 * runs member injection once, using the component from a lazily built ActivityComponentManager
 * cast to SettingsActivityComponent. onCreate then takes the SavedStateHandleHolder from the same
 * manager and onDestroy clears it, while view models come through Hilt's activity factory.
 */
package md.netinfo.adminapp.compose.settings;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import md.netinfo.adminapp.utils.view.AdminBaseActivity;

public abstract class SettingsBaseActivity extends AdminBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * The volatile field and componentManagerLock together give double-checked lazy creation, so
   * only one manager exists even if threads race.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards injectSettings so injection runs only once, even if the listener fires again.
   */
  private boolean injected = false;

  SettingsBaseActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectSettings();
      }
    });
  }

  private void initHiltManager() {
    // When the application is not c_2, setup is skipped and savedStateHandleHolder stays null.
    if (!(getApplication() instanceof GeneratedComponentManager)) {
      return;
    }
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are set only when the holder reports itself invalid, so a holder that already carries
    // valid state is left as is.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the view models listed in the key sets and hands any other class to
    // the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectSettings() {
    if (injected) {
      return ;
    }
    // The flag is set before the cast and the inject call, so an inject that throws is not
    // attempted again.
    injected = true;
    ((SettingsActivityComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initHiltManager();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // savedStateHandleHolder is null when the application check failed.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
