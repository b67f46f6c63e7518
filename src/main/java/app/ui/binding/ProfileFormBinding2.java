/*
 * Gives typed, final references to the views of the profile_form layout. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up each child by id in a fixed
 * order and, once all are found, passes them positionally to the private constructor. The root
 * must be a DrawerLayout; it is stored both as rootView, returned by getRoot, and as the public
 * mainLayout. The first lookup that returns null ends binding with a NullPointerException naming
 * that id, so no partly filled binding is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.view.custom.CountryView;
import md.netinfo.adminapp.view.custom.FramedImageViewCompat;
import md.netinfo.adminapp.view.custom.RegionView;

/**
 * Instances are created only by bind, through the private constructor. Every public field is final
 * and assigned once, so the references stay fixed for the life of the binding.
 */
public final class ProfileFormBinding2 implements ViewBinding {
  /**
   * Same object as mainLayout; kept private, so getRoot is the ViewBinding route to it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final FloatingActionButton actionButton1;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final FloatingActionButton callButton;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final CountryView countryView;

  /**
   * The dividers are bound as plain View, so a view of any class with these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Not looked up by id: bind casts the root view itself, so this is the layout's top-level
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout mainLayout;

  @NonNull
  public final FloatingActionButton deleteButton;

  @NonNull
  public final FloatingActionButton editButton;

  @NonNull
  public final FloatingActionButton mapButton;

  @NonNull
  public final FloatingActionButton actionButton2;

  @NonNull
  public final GridLayout grid;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final FramedImageViewCompat framedImage;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final FloatingActionButton actionButton3;

  @NonNull
  public final ImageView iconImage1;

  @NonNull
  public final FloatingActionButton actionButton4;

  @NonNull
  public final RegionView regionView;

  @NonNull
  public final FloatingActionButton actionButton5;

  @NonNull
  public final FloatingActionButton actionButton6;

  @NonNull
  public final FloatingActionButton userShareButton;

  @NonNull
  public final ImageView iconImage2;

  @NonNull
  public final ImageView iconImage3;

  /**
   * The inputs and the TextInputLayout wrappers are found by separate ids. Nothing in this class
   * ties input N to inputLayout N, so no pairing between them is checked here.
   */
  @NonNull
  public final TextInputEditText input1;

  @NonNull
  public final TextInputEditText input2;

  @NonNull
  public final TextInputEditText input3;

  @NonNull
  public final TextInputEditText input4;

  @NonNull
  public final TextInputEditText input5;

  @NonNull
  public final TextInputEditText input6;

  @NonNull
  public final TextInputEditText input7;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextInputLayout inputLayout4;

  @NonNull
  public final TextInputLayout inputLayout5;

  @NonNull
  public final TextInputLayout inputLayout6;

  @NonNull
  public final TextInputLayout inputLayout7;

  @NonNull
  public final LinearLayoutCompat userScrollLayout;

  @NonNull
  public final MaterialTextView label1;

  @NonNull
  public final MaterialTextView label2;

  @NonNull
  public final MaterialTextView label3;

  @NonNull
  public final MaterialTextView label4;

  @NonNull
  public final ImageView iconImage4;

  /**
   * Takes the views by position, and many parameters share a type. Swapping two
   * FloatingActionButton or TextInputEditText arguments in the call inside bind would compile and
   * silently bind the wrong views.
   */
  private ProfileFormBinding2(@NonNull DrawerLayout rootView, @NonNull FloatingActionButton addButton,
      @NonNull FloatingActionButton actionButton1, @NonNull ImageView avatarImage,
      @NonNull FloatingActionButton callButton, @NonNull ImageView cancelButton,
      @NonNull ConstraintLayout buttonsLayout, @NonNull CountryView countryView,
      @NonNull View divider1, @NonNull View divider2, @NonNull DrawerLayout mainLayout,
      @NonNull FloatingActionButton deleteButton, @NonNull FloatingActionButton editButton,
      @NonNull FloatingActionButton mapButton, @NonNull FloatingActionButton actionButton2,
      @NonNull GridLayout grid, @NonNull LinearLayout userLayout,
      @NonNull FramedImageViewCompat framedImage, @NonNull NestedScrollView scroll,
      @NonNull FloatingActionButton actionButton3, @NonNull ImageView iconImage1,
      @NonNull FloatingActionButton actionButton4, @NonNull RegionView regionView,
      @NonNull FloatingActionButton actionButton5, @NonNull FloatingActionButton actionButton6,
      @NonNull FloatingActionButton userShareButton, @NonNull ImageView iconImage2,
      @NonNull ImageView iconImage3, @NonNull TextInputEditText input1,
      @NonNull TextInputEditText input2, @NonNull TextInputEditText input3,
      @NonNull TextInputEditText input4, @NonNull TextInputEditText input5,
      @NonNull TextInputEditText input6, @NonNull TextInputEditText input7,
      @NonNull TextInputLayout inputLayout1, @NonNull TextInputLayout inputLayout2,
      @NonNull TextInputLayout inputLayout3, @NonNull TextInputLayout inputLayout4,
      @NonNull TextInputLayout inputLayout5, @NonNull TextInputLayout inputLayout6,
      @NonNull TextInputLayout inputLayout7, @NonNull LinearLayoutCompat userScrollLayout,
      @NonNull MaterialTextView label1, @NonNull MaterialTextView label2,
      @NonNull MaterialTextView label3, @NonNull MaterialTextView label4,
      @NonNull ImageView iconImage4) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.actionButton1 = actionButton1;
    this.avatarImage = avatarImage;
    this.callButton = callButton;
    this.cancelButton = cancelButton;
    this.buttonsLayout = buttonsLayout;
    this.countryView = countryView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.mainLayout = mainLayout;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.mapButton = mapButton;
    this.actionButton2 = actionButton2;
    this.grid = grid;
    this.userLayout = userLayout;
    this.framedImage = framedImage;
    this.scroll = scroll;
    this.actionButton3 = actionButton3;
    this.iconImage1 = iconImage1;
    this.actionButton4 = actionButton4;
    this.regionView = regionView;
    this.actionButton5 = actionButton5;
    this.actionButton6 = actionButton6;
    this.userShareButton = userShareButton;
    this.iconImage2 = iconImage2;
    this.iconImage3 = iconImage3;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.input7 = input7;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.userScrollLayout = userScrollLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.iconImage4 = iconImage4;
  }

  /**
   * Returns the DrawerLayout root, the same object exposed as mainLayout.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params derived from a parent and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ProfileFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left to the addView below, so it happens exactly when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_form, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If bind throws, the root has already been added to parent whenever
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ProfileFormBinding2 bind(@NonNull View rootView) {
    // Looks up every child view; the first id that is missing is reported.
    int id;
    // Each lookup first stores its id in id, then breaks out of this labeled block on null.
    // Falling out lands on the error path with id naming the failed view; success returns from
    // inside the block.
    missingId: {
      // Lookups run in this order. If both addButton and a later view are absent, only addButton's
      // id is reported.
      id = R.id.addButton;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.actionButton1;
      FloatingActionButton actionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton1 == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.callButton;
      FloatingActionButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      // Field names do not always match their ids. cancelButton is found by cancel_button;
      // buttonsLayout, userLayout, userShareButton and userScrollLayout also use underscored ids.
      // Renaming an id in the layout means changing the R.id reference here.
      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, and its result is cast to the declared type at this
      // assignment. A view with this id but a different class throws ClassCastException instead of
      // the missing-view error.
      id = R.id.countryView;
      CountryView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The root cast sits among the lookups. A missing view from addButton through divider2 is
      // reported before a root that is not a DrawerLayout would throw ClassCastException.
      DrawerLayout mainLayout = (DrawerLayout) rootView;

      id = R.id.deleteButton;
      FloatingActionButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      FloatingActionButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.mapButton;
      FloatingActionButton mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.actionButton2;
      FloatingActionButton actionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton2 == null) {
        break missingId;
      }

      id = R.id.grid;
      GridLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // The view with this id must be a FramedImageViewCompat or a subclass of it, or the
      // assignment fails with ClassCastException.
      id = R.id.framedImage;
      FramedImageViewCompat framedImage = ViewBindings.findChildViewById(rootView, id);
      if (framedImage == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The actionButtonN lookups are not consecutive; other views are looked up between them.
      // Which id is reported for a missing one depends on this whole sequence, not on the number
      // in its name.
      id = R.id.actionButton3;
      FloatingActionButton actionButton3 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton3 == null) {
        break missingId;
      }

      id = R.id.iconImage1;
      ImageView iconImage1 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage1 == null) {
        break missingId;
      }

      id = R.id.actionButton4;
      FloatingActionButton actionButton4 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton4 == null) {
        break missingId;
      }

      id = R.id.regionView;
      RegionView regionView = ViewBindings.findChildViewById(rootView, id);
      if (regionView == null) {
        break missingId;
      }

      id = R.id.actionButton5;
      FloatingActionButton actionButton5 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton5 == null) {
        break missingId;
      }

      id = R.id.actionButton6;
      FloatingActionButton actionButton6 = ViewBindings.findChildViewById(rootView, id);
      if (actionButton6 == null) {
        break missingId;
      }

      id = R.id.user_share_button;
      FloatingActionButton userShareButton = ViewBindings.findChildViewById(rootView, id);
      if (userShareButton == null) {
        break missingId;
      }

      // iconImage1 is checked much earlier than iconImage2 and iconImage3, and iconImage4 is the
      // final lookup.
      id = R.id.iconImage2;
      ImageView iconImage2 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage2 == null) {
        break missingId;
      }

      id = R.id.iconImage3;
      ImageView iconImage3 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage3 == null) {
        break missingId;
      }

      // The seven inputs are looked up in numeric order, then the seven input layouts. A gap in
      // the inputs shows up as the first missing inputN.
      id = R.id.input1;
      TextInputEditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.input2;
      TextInputEditText input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.input3;
      TextInputEditText input3 = ViewBindings.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }

      id = R.id.input4;
      TextInputEditText input4 = ViewBindings.findChildViewById(rootView, id);
      if (input4 == null) {
        break missingId;
      }

      id = R.id.input5;
      TextInputEditText input5 = ViewBindings.findChildViewById(rootView, id);
      if (input5 == null) {
        break missingId;
      }

      id = R.id.input6;
      TextInputEditText input6 = ViewBindings.findChildViewById(rootView, id);
      if (input6 == null) {
        break missingId;
      }

      id = R.id.input7;
      TextInputEditText input7 = ViewBindings.findChildViewById(rootView, id);
      if (input7 == null) {
        break missingId;
      }

      // inputLayout1 is checked only after all the inputs were found. A layout missing both input3
      // and inputLayout1 therefore reports input3.
      id = R.id.inputLayout1;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.inputLayout2;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.inputLayout3;
      TextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = R.id.inputLayout4;
      TextInputLayout inputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout4 == null) {
        break missingId;
      }

      id = R.id.inputLayout5;
      TextInputLayout inputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout5 == null) {
        break missingId;
      }

      id = R.id.inputLayout6;
      TextInputLayout inputLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout6 == null) {
        break missingId;
      }

      id = R.id.inputLayout7;
      TextInputLayout inputLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout7 == null) {
        break missingId;
      }

      // userScrollLayout is typed LinearLayoutCompat, while userLayout is a plain LinearLayout.
      // The two types are not interchangeable at the assignment, so changing the class in the
      // layout needs the field type changed too.
      id = R.id.user_scroll_layout;
      LinearLayoutCompat userScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (userScrollLayout == null) {
        break missingId;
      }

      // The labels are typed MaterialTextView, so a plain TextView with these ids would fail the
      // cast here.
      id = R.id.label1;
      MaterialTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      MaterialTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      MaterialTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      MaterialTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below requires every earlier lookup to have found its
      // view.
      id = R.id.iconImage4;
      ImageView iconImage4 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage4 == null) {
        break missingId;
      }

      // mainLayout is passed twice: first as rootView, then again as the public mainLayout field.
      // The remaining arguments follow the constructor's parameter order exactly.
      return new ProfileFormBinding2(mainLayout, addButton, actionButton1, avatarImage,
          callButton, cancelButton, buttonsLayout, countryView, divider1, divider2, mainLayout,
          deleteButton, editButton, mapButton, actionButton2, grid, userLayout, framedImage,
          scroll, actionButton3, iconImage1, actionButton4, regionView, actionButton5,
          actionButton6, userShareButton, iconImage2, iconImage3, input1, input2, input3,
          input4, input5, input6, input7, inputLayout1, inputLayout2, inputLayout3,
          inputLayout4, inputLayout5, inputLayout6, inputLayout7, userScrollLayout, label1,
          label2, label3, label4, iconImage4);
    }
    // id still holds the id of the failed lookup. getResourceName turns it into the full
    // package:type/entry name, ending in id/label3 if label3 was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind need no throws clause, and the
    // failure surfaces where binding is requested.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
