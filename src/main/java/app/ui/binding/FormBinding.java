/*
 * Wraps the form layout and holds thirteen of its child views. These are confirm and cancel
 * buttons, a remember check box, a dropdown, a text input with two input layouts, title, subtitle,
 * label and hint texts, an icon and a relative layout container. inflate builds the tree from
 * R.layout.form and always hands it to bind. bind looks up each id in a fixed order and either
 * returns a binding with every field set or throws NullPointerException naming the first id not
 * found. Fields are final, so a binding keeps the same views for its lifetime, and re-inflating
 * needs a new binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import md.netinfo.adminapp.R;

public final class FormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdown;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Its children are not reached through it: every lookup in bind starts from rootView, so views
   * inside the container resolve the same as any other.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * inputLayout and secondInputLayout share a type, so bind cannot tell them apart beyond their
   * ids; each field takes whatever TextInputLayout carries its id.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView hint;

  private FormBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton confirmButton,
      @NonNull MaterialButton cancelButton, @NonNull CheckBox rememberCheckBox,
      @NonNull AppCompatAutoCompleteTextView dropdown, @NonNull TextInputEditText input,
      @NonNull AppCompatTextView title, @NonNull RelativeLayout container,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatImageView icon,
      @NonNull TextInputLayout inputLayout, @NonNull TextInputLayout secondInputLayout,
      @NonNull AppCompatTextView label, @NonNull AppCompatTextView hint) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.rememberCheckBox = rememberCheckBox;
    this.dropdown = dropdown;
    this.input = input;
    this.title = title;
    this.container = container;
    this.subtitle = subtitle;
    this.icon = icon;
    this.inputLayout = inputLayout;
    this.secondInputLayout = secondInputLayout;
    this.label = label;
    this.hint = hint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout attributes are not
    // applied until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand only when attachToParent is true,
    // letting parent supply layout parameters either way.
    View root = inflater.inflate(R.layout.form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break out of this block leaves id on the missing
    // view. The order of steps decides which id is reported when several are absent: confirmButton
    // is checked first and hint last.
    missingId: {
      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.rememberCheckBox;
      CheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rememberCheckBox == null) {
        break missingId;
      }

      id = R.id.dropdown;
      // The assignment fixes the cast through the generic lookup. A view with id dropdown that is
      // not an AppCompatAutoCompleteTextView throws ClassCastException here instead of the
      // missing-view error.
      AppCompatAutoCompleteTextView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The id name icon can be reused in other layouts, because this lookup only searches the
      // tree under rootView.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.secondInputLayout;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all thirteen lookups, so a root of another type
      // fails only when every child was found.
      return new FormBinding((ConstraintLayout) rootView, confirmButton, cancelButton,
          rememberCheckBox, dropdown, input, title, container, subtitle, icon, inputLayout,
          secondInputLayout, label, hint);
    }
    // Runs only after a break; getResourceName turns the stored int into package:type/name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
