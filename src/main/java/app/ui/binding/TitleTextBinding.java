/*
 * Wraps a title_text layout whose root is itself a MaterialTextView, so the binding needs no child
 * lookups: textView and getRoot return the same view. Inflation follows the same pattern as the
 * other bindings, inflating detached, adding the view to the parent only on request, then calling
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import md.netinfo.adminapp.R;

public final class TitleTextBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView root;

  @NonNull
  public final MaterialTextView textView;

  private TitleTextBinding(@NonNull MaterialTextView root, @NonNull MaterialTextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return root;
  }

  @NonNull
  public static TitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_text, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleTextBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null rootView would pass the cast below
    // and the binding would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    MaterialTextView textView = (MaterialTextView) rootView;

    return new TitleTextBinding((MaterialTextView) rootView, textView);
  }
}
