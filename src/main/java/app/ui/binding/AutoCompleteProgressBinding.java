/*
 * Inflates or wraps the auto_complete_progress layout and exposes its autocomplete field, input
 * layout and progress bar as final fields under a ConstraintLayout root. Both inflate overloads
 * funnel into bind. Bind looks the three children up in a fixed order and either builds the object
 * or throws naming the first absent view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import md.netinfo.adminapp.R;

public final class AutoCompleteProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ProgressBar progressBar;

  private AutoCompleteProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteText,
      @NonNull TextInputLayout inputLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.autoCompleteText = autoCompleteText;
    this.inputLayout = inputLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters. The
    // optional addView then attaches the view, which requires a non-null parent.
    View root = inflater.inflate(R.layout.auto_complete_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCompleteProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // This layout uses the ID autoCompleteTextView, although the field is named
      // autoCompleteText.
      id = R.id.autoCompleteTextView;
      AppCompatAutoCompleteTextView autoCompleteText = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // Lookups run in field order, and the first null leaves the labelled block. For example, if
      // only the progress bar is absent, id still holds R.id.progressBar when the throw below
      // runs, so that is the name reported.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new AutoCompleteProgressBinding((ConstraintLayout) rootView, autoCompleteText,
          inputLayout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
