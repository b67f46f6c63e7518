/*
 * Inflates the button_panel layout, or wraps a tree that was already inflated, and exposes its two
 * buttons, two icons and message text as typed final fields. Both inflate overloads end in bind,
 * which resolves each child view by id. If any of the five cannot be found, bind throws a
 * NullPointerException naming the first missing id, so a binding object exists only once all of
 * them were found. Callers read the fields and use getRoot to put the tree on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import md.netinfo.adminapp.R;

public final class ButtonPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final AppCompatImageView leadingIcon;

  /**
   * Filled from the view whose id is icon rather than an id matching this field's name, so the
   * layout must keep that id on the trailing image.
   */
  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final AppCompatTextView messageText;

  private ButtonPanelBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton positiveButton,
      @NonNull AppCompatImageView leadingIcon, @NonNull AppCompatImageView trailingIcon,
      @NonNull MaterialButton negativeButton, @NonNull AppCompatTextView messageText) {
    this.root = root;
    this.positiveButton = positiveButton;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.negativeButton = negativeButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters, then adds the
    // view by hand when attachToParent is set; bind runs in both cases.
    View root = inflater.inflate(R.layout.button_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this labelled block leaves id
    // holding the view that was missing. Lookups run in field order, and only the first missing
    // view is reported.
    missingId: {
      id = R.id.positiveButton;
      // findChildViewById is generic, so this assignment decides the cast: a view with this id but
      // of another class fails with ClassCastException, not the missing-view error.
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.leadingIcon;
      AppCompatImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout fails only
      // once every child id has resolved.
      return new ButtonPanelBinding((ConstraintLayout) rootView, positiveButton, leadingIcon,
          trailingIcon, negativeButton, messageText);
    }
    // getResourceName turns the int id back into its package:type/name form for the message; this
    // line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
