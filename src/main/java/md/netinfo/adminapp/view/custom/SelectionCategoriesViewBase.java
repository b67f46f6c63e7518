/*
 * Holds the Hilt component for SelectionCategoriesView and injects it once from whichever
 * constructor runs. injectSelectionCategoriesView gets the component through componentManager(),
 * which builds a ViewComponentManager on first call. It casts the component to
 * SelectionCategoriesViewInjector and passes this view, cast to the subclass type.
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
 * Base class that injects {@link SelectionCategoriesView} through Hilt when it is created outside
 * of edit mode.
 */
public abstract class SelectionCategoriesViewBase extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by componentManager() and kept afterwards; it is not guarded by a lock.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  SelectionCategoriesViewBase(Context context) {
    super(context);
    // Skipped in layout-editor previews, so categoriesRepository stays null when the view is
    // rendered there.
    if (!isInEditMode()) {
      injectSelectionCategoriesView();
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
    // Protected so that a subclass can return a different manager; the false flag is passed
    // through unchanged.
    return new ViewComponentManager(this, false);
  }

  protected void injectSelectionCategoriesView() {
    if (!injected) {
      // Set before inject, so a second call made by another constructor path or during injection
      // does nothing.
      injected = true;
      ((SelectionCategoriesViewInjector) generatedComponent()).inject((SelectionCategoriesView) UnsafeCasts.unsafeCast(this));
    }
  }

  SelectionCategoriesViewBase(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      injectSelectionCategoriesView();
    }

  }

  SelectionCategoriesViewBase(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      injectSelectionCategoriesView();
    }

  }

  @TargetApi(21)
  SelectionCategoriesViewBase(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      injectSelectionCategoriesView();
    }

  }
}
