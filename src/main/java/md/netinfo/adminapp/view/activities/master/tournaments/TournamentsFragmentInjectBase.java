package md.netinfo.adminapp.view.activities.master.tournaments;

import injection.ActivityUnwrapper;
import injection.GeneratedComponentManager;
import injection.StateChecks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * inject() casts to RegisteredTournamentsFragment, so any subclass other than
 * RegisteredTournamentsFragment fails with ClassCastException.
 */
abstract class TournamentsFragmentInjectBase extends Fragment implements GeneratedComponentManager {

  private ContextWrapper contextWrapper;

  private boolean hasFlagContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  TournamentsFragmentInjectBase() {
    super();
  }

  TournamentsFragmentInjectBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Built once. The wrapper and flag from the first call are kept even if super.y() changes
    // afterwards.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.y(), this);
      hasFlagContext = FragmentGetContextFix.isFragmentGetContextFixEnabled(super.y());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field and the lock ensure only one
    // FragmentComponentManager is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  @MainThread
  public void S0(Activity activity) {
    super.S0(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Attaching again to a different activity fails here, instead of keeping a wrapper bound to
    // the earlier activity.
    StateChecks.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both S0 and T0 call inject(). The injected flag limits injection to the first of them.
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      RegisteredTournamentsFragmentComponent component = ((RegisteredTournamentsFragmentComponent) generatedComponent());
      RegisteredTournamentsFragment registeredTournamentsFragment = ((RegisteredTournamentsFragment) ActivityUnwrapper.unwrap(this));
      component.inject(registeredTournamentsFragment);
    }
  }

  @CallSuper
  @Override
  public void T0(Context context) {
    super.T0(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory e0() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.e0());
  }

  @Override
  public LayoutInflater f1(Bundle savedInstanceState) {
    LayoutInflater inflater = super.f1(savedInstanceState);
    // The inflater is cloned with the component wrapper so views inflated here resolve the wrapper
    // as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context y() {
    // Returns null while super.y() is null unless the flag was set during initialisation. Because
    // the flag is only set after the wrapper is built, this path always returns a non-null
    // wrapper.
    if (super.y() == null && !hasFlagContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }
}
