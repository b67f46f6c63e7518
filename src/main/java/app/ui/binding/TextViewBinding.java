/*
 * Binds R.layout.text_view, whose single TextView root is returned by getRoot and is also exposed
 * as text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import md.netinfo.adminapp.R;

public final class TextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private TextViewBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step the parent supplies only layout parameters. addView below attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewBinding bind(@NonNull View rootView) {
    // Explicit null check, since the cast on its own would let null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and the root are the same TextView; a root of another type throws ClassCastException.
    TextView text = (TextView) rootView;

    return new TextViewBinding((TextView) rootView, text);
  }
}
