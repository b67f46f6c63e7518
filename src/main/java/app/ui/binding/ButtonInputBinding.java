/*
 * Inflates or wraps the button_input layout and exposes its button, inner layout, image, edit text
 * and input layout as final fields under a ConstraintLayout root. Either inflate overload ends in
 * bind. Bind resolves all five children by ID in sequence and constructs the object only when
 * every one is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import md.netinfo.adminapp.R;

public final class ButtonInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  private ButtonInputBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull ConstraintLayout layout, @NonNull AppCompatImageView imageView,
      @NonNull TextInputEditText editText, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
    this.imageView = imageView;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is left to the addView below,
    // so a null parent with attachToParent set to true fails there.
    View root = inflater.inflate(R.layout.button_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonInputBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The inner layout is a child found by ID, not the root, so it is a different view from
      // getRoot() even though both are ConstraintLayouts.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // If the button, inner layout, image and edit text are all found but input_layout is absent,
      // id holds R.id.input_layout at the break, and the message names that ID.
      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. A root that is not a
      // ConstraintLayout makes the cast throw ClassCastException.
      return new ButtonInputBinding((ConstraintLayout) rootView, button, layout, imageView,
          editText, inputLayout);
    }
    // Only the ID of the first missing view is in id, so later absent views go unreported until
    // that one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
