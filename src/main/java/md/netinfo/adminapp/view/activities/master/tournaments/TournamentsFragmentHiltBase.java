/*
 * Base fragment that injects MyTournamentsFragment and wraps its context for Hilt. Either onAttach
 * overload builds the context wrapper once and calls inject(). inject() takes the component from
 * the lazily built FragmentComponentManager and injects the fragment a single time. getContext()
 * and onGetLayoutInflater hand out wrapped contexts, and view models from the default factory are
 * built by Hilt.
 */
package md.netinfo.adminapp.view.activities.master.tournaments;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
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

abstract class TournamentsFragmentHiltBase extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * Built by the first initializeComponentContext() call and reused afterwards. getContext()
   * returns it in place of the base context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Stays false until initializeComponentContext() runs. Before that, getContext() with no base
   * context returns null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked check in componentManager() sees either null or a finished manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  TournamentsFragmentHiltBase() {
    super();
  }

  TournamentsFragmentHiltBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A fragment attached again to a different activity would still hold the old wrapper.
    // checkState fails in that case instead of reusing a wrapper bound to the wrong activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both onAttach overloads end up here. The injected flag turns the second call into a no-op.
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // This base only serves MyTournamentsFragment, so both the component cast and the fragment
      // cast assume that subclass.
      MyTournamentsFragmentComponent component = ((MyTournamentsFragmentComponent) generatedComponent());
      MyTournamentsFragment myTournamentsFragment = ((MyTournamentsFragment) UnsafeCasts.unsafeCast(this));
      component.inject(myTournamentsFragment);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a context wrapped around this fragment, so views it inflates
    // resolve dependencies through the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With no host context and the fix not disabled, this returns null just as Fragment does.
    // Otherwise it creates the wrapper if needed and returns it.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }
}
