/*
 * Gives typed access to the views of the nx_form layout. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each required child by resource id in a fixed
 * order and hands all of them to the private constructor at once. If any lookup returns null, bind
 * stops at that view and throws NullPointerException naming its id, so an instance exists only
 * when every field is filled. The root must be a DrawerLayout, and getRoot returns that same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import md.netinfo.adminapp.R;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * and a binding never points at a different view later.
 */
public final class FormBinding4 implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppCompatTextView addressField;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final FloatingActionButton createBtn;

  @NonNull
  public final FloatingActionButton deleteBtn;

  @NonNull
  public final FloatingActionButton editBtn;

  @NonNull
  public final View separator;

  /**
   * layout is not a separate child: bind fills it by casting the root itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final DrawerLayout layout;

  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextInputEditText phoneField;

  @NonNull
  public final TextInputEditText subjectField;

  @NonNull
  public final TextInputEditText subjectNidField;

  @NonNull
  public final AppCompatAutoCompleteTextView cityPicker;

  @NonNull
  public final AppCompatAutoCompleteTextView countryPicker;

  @NonNull
  public final TextInputEditText nameField;

  @NonNull
  public final TextInputEditText nidField;

  @NonNull
  public final TextInputEditText locationField;

  @NonNull
  public final AppCompatImageView headerLogo;

  @NonNull
  public final LinearLayoutCompat tagsList;

  /**
   * Each TextInputLayout field comes from an id ending in _cc_field, for example locationLayout
   * from location_cc_field, while the ids without cc fill the inner text fields.
   */
  @NonNull
  public final TextInputLayout locationLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout nidLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout subjectLayout;

  @NonNull
  public final TextInputLayout typeLayout;

  @NonNull
  public final TextInputLayout idLayout;

  @NonNull
  public final TextInputLayout addressLayout;

  /**
   * Receives views that bind has already found and checked for null. The argument order here must
   * match the order of the call in bind exactly, because neighbouring parameters often share a
   * type and a swap would go unnoticed.
   */
  private FormBinding4(@NonNull DrawerLayout rootView, @NonNull AppCompatTextView addressField,
      @NonNull AppCompatImageView avatarImage, @NonNull FloatingActionButton createBtn,
      @NonNull FloatingActionButton deleteBtn, @NonNull FloatingActionButton editBtn,
      @NonNull View separator, @NonNull DrawerLayout layout,
      @NonNull TextInputEditText emailField, @NonNull TextInputEditText phoneField,
      @NonNull TextInputEditText subjectField, @NonNull TextInputEditText subjectNidField,
      @NonNull AppCompatAutoCompleteTextView cityPicker,
      @NonNull AppCompatAutoCompleteTextView countryPicker, @NonNull TextInputEditText nameField,
      @NonNull TextInputEditText nidField, @NonNull TextInputEditText locationField,
      @NonNull AppCompatImageView headerLogo, @NonNull LinearLayoutCompat tagsList,
      @NonNull TextInputLayout locationLayout, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout nidLayout,
      @NonNull TextInputLayout phoneLayout, @NonNull TextInputLayout subjectLayout,
      @NonNull TextInputLayout typeLayout, @NonNull TextInputLayout idLayout,
      @NonNull TextInputLayout addressLayout) {
    this.rootView = rootView;
    this.addressField = addressField;
    this.avatarImage = avatarImage;
    this.createBtn = createBtn;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.separator = separator;
    this.layout = layout;
    this.emailField = emailField;
    this.phoneField = phoneField;
    this.subjectField = subjectField;
    this.subjectNidField = subjectNidField;
    this.cityPicker = cityPicker;
    this.countryPicker = countryPicker;
    this.nameField = nameField;
    this.nidField = nidField;
    this.locationField = locationField;
    this.headerLogo = headerLogo;
    this.tagsList = tagsList;
    this.locationLayout = locationLayout;
    this.emailLayout = emailLayout;
    this.nameLayout = nameLayout;
    this.nidLayout = nidLayout;
    this.phoneLayout = phoneLayout;
    this.subjectLayout = subjectLayout;
    this.typeLayout = typeLayout;
    this.idLayout = idLayout;
    this.addressLayout = addressLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the layout params resolve against parent while still
    // returning the layout root, which bind needs to be the DrawerLayout. Inflating with attach
    // true would return parent instead.
    View root = inflater.inflate(R.layout.nx_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding4 bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block to the single throw below, with id still
    // holding the id that failed. For example, if email_field is absent, the six lookups before it
    // succeed and the exception names email_field.
    missingId: {
      id = R.id.address_field;
      AppCompatTextView addressField = ViewBindings.findChildViewById(rootView, id);
      if (addressField == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.create_btn;
      FloatingActionButton createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      FloatingActionButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      FloatingActionButton editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself serves as layout. The cast throws
      // ClassCastException if the root is not a DrawerLayout, and it runs before the remaining
      // views are checked.
      DrawerLayout layout = (DrawerLayout) rootView;

      id = R.id.email_field;
      TextInputEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.phone_field;
      TextInputEditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.subject_field;
      TextInputEditText subjectField = ViewBindings.findChildViewById(rootView, id);
      if (subjectField == null) {
        break missingId;
      }

      id = R.id.subject_nid_field;
      TextInputEditText subjectNidField = ViewBindings.findChildViewById(rootView, id);
      if (subjectNidField == null) {
        break missingId;
      }

      // The view with id id_dropdown goes into cityPicker, and type_dropdown goes into
      // countryPicker. Code that uses these two fields is working with those ids.
      id = R.id.id_dropdown;
      AppCompatAutoCompleteTextView cityPicker = ViewBindings.findChildViewById(rootView, id);
      if (cityPicker == null) {
        break missingId;
      }

      id = R.id.type_dropdown;
      AppCompatAutoCompleteTextView countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.name_field;
      TextInputEditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.nid_field;
      TextInputEditText nidField = ViewBindings.findChildViewById(rootView, id);
      if (nidField == null) {
        break missingId;
      }

      id = R.id.location_field;
      TextInputEditText locationField = ViewBindings.findChildViewById(rootView, id);
      if (locationField == null) {
        break missingId;
      }

      id = R.id.header_logo;
      AppCompatImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.tags_list;
      LinearLayoutCompat tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      id = R.id.location_cc_field;
      TextInputLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.email_cc_field;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.name_cc_field;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nid_cc_field;
      TextInputLayout nidLayout = ViewBindings.findChildViewById(rootView, id);
      if (nidLayout == null) {
        break missingId;
      }

      id = R.id.phone_cc_field;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.subject_cc_field;
      TextInputLayout subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }

      id = R.id.type_cc_field;
      TextInputLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.id_cc_field;
      TextInputLayout idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.address_cc_field;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again here rather than
      // reusing layout, so rootView and layout end up as the same object.
      return new FormBinding4((DrawerLayout) rootView, addressField, avatarImage, createBtn,
          deleteBtn, editBtn, separator, layout, emailField, phoneField, subjectField,
          subjectNidField, cityPicker, countryPicker, nameField, nidField, locationField,
          headerLogo, tagsList, locationLayout, emailLayout, nameLayout, nidLayout, phoneLayout,
          subjectLayout, typeLayout, idLayout, addressLayout);
    }
    // getResourceName turns the failed id into a package:type/name string for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this makes a layout that lacks a required view fail at bind time instead of
    // at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
