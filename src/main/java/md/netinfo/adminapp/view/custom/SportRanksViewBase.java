/*
 * Runs Hilt injection for SportRanksView from each of the four FrameLayout constructors, skipping
 * layout-editor previews. injectSportRanksView gets the view component through componentManager(),
 * which creates the ViewComponentManager on first use. It casts the component to
 * SportRanksViewInjector and hands it this view, cast to SportRanksView. A flag keeps the
 * injection to one run per instance.
 */
package md.netinfo.adminapp.view.custom;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base class that injects {@link SportRanksView} through Hilt when it is created outside of edit
 * mode.
 */
public abstract class SportRanksViewBase extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Lazily created by componentManager() and reused afterwards.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  SportRanksViewBase(Context context) {
    super(context);
    // In edit mode no injection happens, so getSportRanksUseCase on the subclass stays null during
    // previews.
    if (!isInEditMode()) {
      injectSportRanksView();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void injectSportRanksView() {
    if (!injected) {
      // Marked before injecting, so a repeated call does not inject a second time.
      injected = true;
      ((SportRanksViewInjector) generatedComponent()).inject((SportRanksView) UnsafeCasts.unsafeCast(this));
    }
  }

  SportRanksViewBase(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      injectSportRanksView();
    }

  }

  SportRanksViewBase(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      injectSportRanksView();
    }

  }

  @TargetApi(21)
  SportRanksViewBase(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      injectSportRanksView();
    }

  }
}
