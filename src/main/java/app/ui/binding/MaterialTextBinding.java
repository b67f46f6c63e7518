/*
 * Binds R.layout.material_text, a layout whose only view is a MaterialTextView root. There are no
 * child fields, so callers reach the text through getRoot.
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

public final class MaterialTextBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private MaterialTextBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.material_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialTextBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the cast below would accept it; a root that is not a
    // MaterialTextView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MaterialTextBinding((MaterialTextView) rootView);
  }
}
