/*
 * Base fragment that injects RegisteredTournamentsFragment and supplies Hilt-aware contexts.
 * Whichever onAttach overload runs builds the context wrapper once, then calls inject(). inject()
 * fetches the component from the lazily created FragmentComponentManager and injects only on the
 * first call. getContext() and onGetLayoutInflater return wrapped contexts, and the default view
 * model factory is routed through Hilt.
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

abstract class TournamentsFragmentInjectBase extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * Created once by initializeComponentContext() from the base context. getContext() returns this
   * wrapper afterwards instead of the raw context.
   */
  private ContextWrapper contextWrapper;

  /**
   * False until initializeComponentContext() has run. An early getContext() with no base context
   * therefore returns null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so componentManager()'s first, unlocked null check never sees a partly built manager.
   */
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

  /**
   * Runs at most once per fragment, under componentManagerLock. Overriding it changes which
   * manager generatedComponent() delegates to.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // If a wrapper already exists, it must belong to the activity now attaching. Re-attaching to a
    // different activity fails here instead of keeping a wrapper tied to the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both onAttach overloads call inject(). The injected flag limits injection to the first of them.
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // Only a RegisteredTournamentsFragment satisfies these casts, since the component's inject
      // method takes that type.
      RegisteredTournamentsFragmentComponent component = ((RegisteredTournamentsFragmentComponent) generatedComponent());
      RegisteredTournamentsFragment registeredTournamentsFragment = ((RegisteredTournamentsFragment) UnsafeCasts.unsafeCast(this));
      component.inject(registeredTournamentsFragment);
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
    // Wraps the default factory so view models obtained through this fragment's ViewModelProvider
    // come from Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a context wrapped around this fragment, so views it inflates can be
    // injected through the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Without a host context and with the fix not disabled, null is returned like a detached
    // Fragment. In every other case the wrapper is built on demand and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }
}
