/*
 * Base FrameLayout for RegionView that fills its injected members as soon as any of its four
 * constructors finishes, except in layout-editor previews. injectRegionView asks
 * componentManager() for the view component, which creates a ViewComponentManager on first use. It
 * then casts that component to RegionViewInjector and passes this view, cast to RegionView, to
 * inject. The injected flag limits this to one injection per instance.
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

public abstract class RegionViewBase extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Null until the first componentManager() call, then reused for the life of the view.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  RegionViewBase(Context context) {
    super(context);
    // isInEditMode() is true in layout-editor previews, where injection is skipped and
    // RegionView's injected fields stay unset.
    if (!isInEditMode()) {
      injectRegionView();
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

  protected void injectRegionView() {
    if (!injected) {
      // The flag is set before inject runs, so a repeated or nested call returns without injecting
      // again.
      injected = true;
      ((RegionViewInjector) generatedComponent()).inject((RegionView) UnsafeCasts.unsafeCast(this));
    }
  }

  RegionViewBase(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      injectRegionView();
    }
  }

  RegionViewBase(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      injectRegionView(); }
  }

  @TargetApi(21)
  RegionViewBase(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      injectRegionView(); }
  }
}
