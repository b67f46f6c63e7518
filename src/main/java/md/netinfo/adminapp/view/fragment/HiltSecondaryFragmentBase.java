/*
 * Hilt base for ParticipantsByCoachFragment. It follows the same attach path as HiltFragmentBase:
 * wrap the host context once, check that a re-attach uses the same activity, then inject a single
 * time. Here the component is cast to ParticipantsByCoachFragmentComponent. getContext, the layout
 * inflater and the default ViewModel factory all route through the fragment component, which is
 * created lazily with double-checked locking.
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

abstract class HiltSecondaryFragmentBase extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * Wrapper for the attached context, set on the first ensureContext call and never replaced.
   */
  private ContextWrapper contextWrapper;

  /**
   * Taken from the context when the wrapper is built. It decides whether getContext may still
   * return the wrapper once the fragment has no context.
   */
  private boolean disableGetContextFix;

  // Guards the lazy creation of the component manager.
  private final Object componentManagerLock = new Object();
  /**
   * Volatile, so the unlocked first check in componentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private boolean injected = false;

  HiltSecondaryFragmentBase() {
  }

  HiltSecondaryFragmentBase(int contentLayoutId) {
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

    // Passes on the first attach, when there is no wrapper yet, and on any later attach to the
    // same activity. It throws for a different activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports null instead of the wrapper built for its
    // earlier host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reads the flag from the raw superclass context, not the wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The inner check keeps a thread that waited on the lock from replacing a manager another
        // thread just created.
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
      // Flag first, so whichever onAttach overload runs second skips injection.
      injected = true;
      ((ParticipantsByCoachFragmentComponent) generatedComponent()).inject(((ParticipantsByCoachFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated in this fragment can reach the fragment
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
