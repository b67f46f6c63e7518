/*
 * Holds typed references to every view of one inflated drawer form: a content area, an overlay,
 * text inputs with their input layouts, a dropdown, three floating action buttons, a photo view,
 * three button rows and a loading progress bar. The inflate methods build the view tree from a
 * fixed layout resource and pass its root to bind. bind looks up each required child by id in a
 * fixed order and stops at the first one that is absent. Once a binding exists, every field is
 * final and set, so callers can read any view without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.view.custom.FramedImageViewCompat;

/**
 * Instances come only from bind, because the constructor is private; the root view given to bind
 * is the one getRoot later returns.
 */
public final class DrawerFormBinding3 implements ViewBinding {
  /**
   * Root of the hierarchy and the value getRoot returns; it is the same object as the public
   * drawerLayout field, because bind passes the single cast root for both.
   */
  @NonNull
  private final DrawerLayout rootDrawer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View overlayView;

  /**
   * Not found by an id lookup: bind takes it by casting the root view, so the layout's root must
   * itself be a DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputEditText zipInput;

  @NonNull
  public final TextInputEditText countryInput;

  @NonNull
  public final TextInputEditText stateInput;

  @NonNull
  public final TextInputEditText notesInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final FloatingActionButton saveButton;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final FloatingActionButton deleteButton;

  @NonNull
  public final FramedImageViewCompat photoView;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputLayout zipLayout;

  @NonNull
  public final TextInputLayout countryLayout;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputLayout notesLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final LinearLayoutCompat buttonRowOne;

  @NonNull
  public final TextInputLayout confirmLayout;

  @NonNull
  public final TextInputLayout optionalLayout;

  @NonNull
  public final LinearLayoutCompat buttonRowTwo;

  @NonNull
  public final LinearLayoutCompat buttonRowThree;

  /**
   * Typed as ContentLoadingProgressBar, so callers can use its show and hide methods, which delay
   * showing and hiding to avoid a brief flash.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Only stores its arguments and checks nothing, relying on bind to have found every view first.
   * Many parameters share a type, so swapping two arguments in the call from bind would still
   * compile but would wire the wrong view to a field.
   */
  private DrawerFormBinding3(@NonNull DrawerLayout rootDrawer,
      @NonNull ConstraintLayout contentLayout, @NonNull View overlayView,
      @NonNull DrawerLayout drawerLayout, @NonNull TextInputEditText nameInput,
      @NonNull AppCompatAutoCompleteTextView dropdownInput,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputEditText addressInput, @NonNull TextInputEditText cityInput,
      @NonNull TextInputEditText zipInput, @NonNull TextInputEditText countryInput,
      @NonNull TextInputEditText stateInput, @NonNull TextInputEditText notesInput,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputEditText confirmInput,
      @NonNull FloatingActionButton saveButton, @NonNull FloatingActionButton addButton,
      @NonNull FloatingActionButton deleteButton, @NonNull FramedImageViewCompat photoView,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputLayout phoneLayout, @NonNull TextInputLayout addressLayout,
      @NonNull TextInputLayout cityLayout, @NonNull TextInputLayout zipLayout,
      @NonNull TextInputLayout countryLayout, @NonNull TextInputLayout stateLayout,
      @NonNull TextInputLayout notesLayout, @NonNull TextInputLayout passwordLayout,
      @NonNull LinearLayoutCompat buttonRowOne, @NonNull TextInputLayout confirmLayout,
      @NonNull TextInputLayout optionalLayout, @NonNull LinearLayoutCompat buttonRowTwo,
      @NonNull LinearLayoutCompat buttonRowThree,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootDrawer = rootDrawer;
    this.contentLayout = contentLayout;
    this.overlayView = overlayView;
    this.drawerLayout = drawerLayout;
    this.nameInput = nameInput;
    this.dropdownInput = dropdownInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
    this.countryInput = countryInput;
    this.stateInput = stateInput;
    this.notesInput = notesInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.saveButton = saveButton;
    this.addButton = addButton;
    this.deleteButton = deleteButton;
    this.photoView = photoView;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.zipLayout = zipLayout;
    this.countryLayout = countryLayout;
    this.stateLayout = stateLayout;
    this.notesLayout = notesLayout;
    this.passwordLayout = passwordLayout;
    this.buttonRowOne = buttonRowOne;
    this.confirmLayout = confirmLayout;
    this.optionalLayout = optionalLayout;
    this.buttonRowTwo = buttonRowTwo;
    this.buttonRowThree = buttonRowThree;
    this.progressBar = progressBar;
  }

  /**
   * The return type is narrowed to DrawerLayout, so callers get the drawer without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootDrawer;
  }

  /**
   * With no parent, the root is created detached and its layout attributes are not turned into
   * layout params for any container.
   */
  @NonNull
  public static DrawerFormBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static DrawerFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout params. With
    // true, inflate would return the parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(2131492915, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks children in the order written and stops at the first absent one. For example, with both
   * phoneInput and zipInput missing, id still holds the phoneInput id at the break, and only that
   * name is reported.
   */
  @NonNull
  public static DrawerFormBinding3 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any break jumps past the return to the throw below, and full success returns from inside the
    // block. The code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById searches below rootView, and its result is assigned as the declared
      // type. A view with this id but a different class throws ClassCastException here, not the
      // missing-view exception.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, after contentLayout and
      // overlayView have already been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.dropdownInput;
      AppCompatAutoCompleteTextView dropdownInput = ViewBindings.findChildViewById(rootView, id);
      if (dropdownInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.addressInput;
      TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.cityInput;
      TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.zipInput;
      TextInputEditText zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      id = R.id.countryInput;
      TextInputEditText countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.stateInput;
      TextInputEditText stateInput = ViewBindings.findChildViewById(rootView, id);
      if (stateInput == null) {
        break missingId;
      }

      id = R.id.notesInput;
      TextInputEditText notesInput = ViewBindings.findChildViewById(rootView, id);
      if (notesInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirmInput;
      TextInputEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.saveButton;
      FloatingActionButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.addButton;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      FloatingActionButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.photoView;
      FramedImageViewCompat photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.zipLayout;
      TextInputLayout zipLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipLayout == null) {
        break missingId;
      }

      id = R.id.countryLayout;
      TextInputLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      TextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.notesLayout;
      TextInputLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.buttonRowOne;
      LinearLayoutCompat buttonRowOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonRowOne == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      TextInputLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.optionalLayout;
      TextInputLayout optionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionalLayout == null) {
        break missingId;
      }

      id = R.id.buttonRowTwo;
      LinearLayoutCompat buttonRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRowTwo == null) {
        break missingId;
      }

      id = R.id.buttonRowThree;
      LinearLayoutCompat buttonRowThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonRowThree == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootDrawer and as drawerLayout. The argument order must
      // match the constructor's parameter list exactly.
      return new DrawerFormBinding3((DrawerLayout) rootView, contentLayout, overlayView,
          drawerLayout, nameInput, dropdownInput, emailInput, phoneInput, addressInput, cityInput,
          zipInput, countryInput, stateInput, notesInput, passwordInput, confirmInput, saveButton,
          addButton, deleteButton, photoView, nameLayout, emailLayout, phoneLayout, addressLayout,
          cityLayout, zipLayout, countryLayout, stateLayout, notesLayout, passwordLayout,
          buttonRowOne, confirmLayout, optionalLayout, buttonRowTwo, buttonRowThree, progressBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, for example one ending in id/progressBar if the last check failed.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the method either returns a binding with every field
    // set or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
