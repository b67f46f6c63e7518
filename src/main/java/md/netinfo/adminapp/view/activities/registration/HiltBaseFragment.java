/*
 * Base fragment that lets Hilt inject ParticipantsFragment. On attach it wraps the host context
 * once, then casts the fragment component to FragmentInjectComponent and injects the fragment a
 * single time. The FragmentComponentManager is built lazily under double-checked locking and
 * serves both injection and the ViewModel factory. getContext and onGetLayoutInflater hand out
 * context wrappers tied to this fragment, and a state check rejects attaching one instance to a
 * second activity.
 */
package md.netinfo.adminapp.view.activities.registration;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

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

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager; volatile so other threads see it only fully
   * constructed.
   */
  private volatile FragmentComponentManager componentCache;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Built once from the first non-null base context and reused; getContext returns it instead of
   * the raw context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read together with the wrapper; when true, getContext keeps returning the wrapper after the
   * fragment is detached.
   */
  private boolean disableGetContextFix;

  /**
   * Wraps the fragment context once so that injection can use it.
   */
  private void initContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; later calls leave both unchanged.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentCache == null) {
      synchronized (componentLock) {
        // Second check under the lock keeps two racing threads from each creating a manager.
        if (componentCache == null) {
          componentCache = createComponentManager();
        }
      }
    }
    return componentCache;
  }

  /**
   * Creates the {@link FragmentComponentManager} for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Re-attaching to the same activity passes; an existing wrapper whose activity differs from
    // the new one makes checkState throw.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Both onAttach overloads run these two steps; the null check in initContextWrapper and the
    // injected flag make a repeated run a no-op.
    initContextWrapper();
    injectFragment();
  }

  protected void injectFragment() {
    if (!injected) {
      // Set before injecting, so a nested call during injection does nothing.
      injected = true;
      FragmentInjectComponent injector = ((FragmentInjectComponent) generatedComponent());
      // unsafeCast assumes the concrete subclass is a ParticipantsFragment.
      ParticipantsFragment activity = UnsafeCasts.unsafeCast(this);
      injector.injectFragment(activity);
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless disableGetContextFix is set; then the cached wrapper is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper on demand if no onAttach has done it yet.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The base inflater is cloned with a wrapper around it, so views it inflates get a context
    // linked to this fragment.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  /**
   * Package-private constructors, so only classes in this package can extend it; the second passes
   * the layout id that Fragment inflates.
   */
  HiltBaseFragment() {
  }

  HiltBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
