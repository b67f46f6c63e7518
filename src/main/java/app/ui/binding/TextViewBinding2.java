/*
 * Wraps the text_view layout, whose root view is itself the text view, so bind does no child
 * lookups and can fail only on a null or wrongly typed root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import md.netinfo.adminapp.R;

public final class TextViewBinding2 implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * textView is the same object as rootView; bind passes one cast value for both.
   */
  @NonNull
  public final AppCompatTextView textView;

  private TextViewBinding2(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewBinding2 bind(@NonNull View rootView) {
    // Casting null yields null without error, so without this check a null root would produce a
    // binding with both fields null; @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException here.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new TextViewBinding2((AppCompatTextView) rootView, textView);
  }
}
