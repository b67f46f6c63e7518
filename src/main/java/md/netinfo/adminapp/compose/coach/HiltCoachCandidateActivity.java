package md.netinfo.adminapp.compose.coach;

import Y2.i_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.D0_2;

import dagger.hilt.android.internal.managers.l_2;

import md.netinfo.adminapp.utils.view.AdminBaseActivity;

/**
 * Base class of {@link CoachCandidateActivity} that creates its component and injects it.
 */
public abstract class HiltCoachCandidateActivity extends AdminBaseActivity implements Y2.d_2 {
  /**
   * Stays null when the application is not a Y2.c_2, which is why onDestroy checks it.
   */
  private l_2 componentManager;

  /**
   * Volatile so the double-checked creation in r0() publishes a fully built manager to other
   * threads.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 generatedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a failed injection is not retried.
   */
  private boolean injected = false;

  /**
   * The listener is registered during construction so that it is in place before the context
   * becomes available.
   */
  HiltCoachCandidateActivity() {
    registerListener();
  }

  private void registerListener() {
    // Injects the activity as soon as its context is available.
    L(new androidx.activity.contextaware.d_2() {
      @Override
      public void a(Context context) {
        injectIfNeeded();
      }
    });
  }

  /**
   * Runs only after super.onCreate, so f0() is read from the created activity.
   */
  private void setupComponentManager() {
    // Other application types get no component manager, and onDestroy then skips cleanup.
    if (!(getApplication() instanceof Y2.c_2)) {
      return;
    }
    componentManager = r0().b();

    // The value from f0() is passed on only when c() reports it is needed.
    if (componentManager.c()) {
      componentManager.d(f0());
    }
  }

  @Override
  public final Object X() {
    return r0().X();
  }

  /**
   * Lazy and thread-safe: the lock is taken only while the manager is still null.
   */
  @Override
  public final dagger.hilt.android.internal.managers.a_2 r0() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  /**
   * Creates the component manager.
   */
  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public D0_2.c_2 e0() {
    // Wraps the result of super.e0() with this activity.
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.e0());
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The cast fails if the component does not implement CoachCandidateInjector.
      injected = true;
      ((CoachCandidateInjector) X()).injectCoachCandidate((CoachCandidateActivity) i_2.a(this));
    }
  }

  @Override
  @androidx.annotation.i_2
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupComponentManager();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when setupComponentManager returned early.
    if (componentManager != null) {
      componentManager.a();
    }
  }
}
