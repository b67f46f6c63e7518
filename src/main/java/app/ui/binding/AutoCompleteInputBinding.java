/*
 * Inflates or wraps the auto_complete_input layout and exposes its autocomplete field and input
 * layout as final fields, so callers need no lookups of their own. Both inflate overloads end in
 * bind, which finds the one child view by ID and takes the input layout from the root itself. If
 * the child is missing, bind throws instead of returning a partial object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import md.netinfo.adminapp.R;

public final class AutoCompleteInputBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteText;

  @NonNull
  public final TextInputLayout inputLayout;

  private AutoCompleteInputBinding(@NonNull TextInputLayout rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteText,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.autoCompleteText = autoCompleteText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it for layout
    // parameters. Attaching is done by the explicit addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.auto_complete_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCompleteInputBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.autoCompleteText;
      AppCompatAutoCompleteTextView autoCompleteText = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteText == null) {
        break missingId;
      }

      // The root itself is the input layout, so inputLayout and getRoot() return the same object.
      // The cast throws ClassCastException if the layout's root is some other view type.
      TextInputLayout inputLayout = (TextInputLayout) rootView;

      return new AutoCompleteInputBinding((TextInputLayout) rootView, autoCompleteText, inputLayout
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
