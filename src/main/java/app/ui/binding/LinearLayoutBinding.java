package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/** View binding for a layout whose root is a {@link LinearLayout}. */
public final class LinearLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LinearLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates {@link LinearLayoutBinding} without a parent. */
  @NonNull
  public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  /**
   * Inflates {@link LinearLayoutBinding}.
   * @param inflater LayoutInflater used to inflate the view.
   * @param parent The parent container the inflated layout is attached to, or null.
   * @param attachToParent Whether the inflated layout should be attached to {@code parent}.
   */
  @NonNull
  public static LinearLayoutBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached below, and only when attachToParent
    // is true, which then needs a non-null parent.
    View inflatedView = inflater.inflate(2131492919, parent, false);
    if (attachToParent) {
      parent.addView(inflatedView);
    }
    return bind(inflatedView);
  }

  /** Binds existing view. */
  @NonNull
  public static LinearLayoutBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root is rejected here with a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout throws ClassCastException.
    return new LinearLayoutBinding((LinearLayout) rootView);
  }
}
