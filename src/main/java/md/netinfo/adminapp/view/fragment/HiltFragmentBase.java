/*
 * Base for ParticipantByCategoryFragment that connects it to Hilt. On attach it wraps the host
 * context in a component-aware ContextWrapper, then injects fields once through
 * ParticipantByCategoryFragmentInjector. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so the fragment and the views it inflates can reach the fragment component. The
 * component manager is built lazily under a lock, and the default ViewModel factory goes through
 * Hilt's fragment factory.
 */
package md.netinfo.adminapp.view.fragment;

import dagger.hilt.internal.Preconditions;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContext from the first non-wrapped context and returned by getContext from
   * then on.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read when the wrapper is made. When true, getContext returns the wrapper even after the
   * superclass context has become null.
   */
  private boolean disableGetContextFix;

  // Guards the lazy creation of the component manager.
  private final Object componentManagerLock = new Object();
  private volatile FragmentComponentManager componentManager;
  private boolean injected = false;

  HiltFragmentBase() {
  }

  HiltFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Fails when the fragment is attached again to an activity other than the one its wrapper was
    // built from. The wrapper and the injected members belong to the first activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Outside attachment super.getContext() is null. Unless the fix is disabled, null is returned
    // instead of the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock so that two threads passing the outer check create only
        // one manager. The volatile field makes the finished instance visible to them.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Both onAttach overloads call inject; the flag makes only the first call inject.
      injected = true;
      ((ParticipantByCategoryFragmentInjector) generatedComponent()).inject(((ParticipantByCategoryFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper around the inflater's own context, so views inflated by this
    // fragment resolve the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is tried for ViewModels, with the superclass factory passed as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
