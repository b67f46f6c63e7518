/*
 * Collects eighteen views of a form layout: four EditTexts, seven TextViews, two MaterialButtons,
 * three RecyclerViews, a LinearLayout and the root RelativeLayout itself. inflate creates the tree
 * and calls bind, which runs seventeen child lookups plus the root cast in a fixed order. The
 * constructor is reached only when every lookup succeeds, so all public fields are non-null. A
 * failure ends in a NullPointerException that carries the resource name of the first missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class SearchFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * Refers to the same object as the private rootView under a public name; both are set from the
   * one root passed to bind.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final RecyclerView listThree;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final EditText fieldOne;

  @NonNull
  public final TextView fieldLabel;

  @NonNull
  public final EditText fieldTwo;

  /**
   * Arguments are positional and many share a type, so swapping two TextView or EditText arguments
   * still compiles; the order here must match the call in bind.
   */
  private SearchFormBinding(@NonNull RelativeLayout rootView, @NonNull EditText nameInput,
      @NonNull TextView nameLabel, @NonNull EditText emailInput,
      @NonNull MaterialButton submitButton, @NonNull MaterialButton cancelButton,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout sectionLayout,
      @NonNull RecyclerView listOne, @NonNull TextView labelOne, @NonNull RecyclerView listTwo,
      @NonNull TextView labelTwo, @NonNull RecyclerView listThree, @NonNull TextView labelThree,
      @NonNull EditText fieldOne, @NonNull TextView fieldLabel, @NonNull EditText fieldTwo) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.emailInput = emailInput;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.contentLayout = contentLayout;
    this.sectionLayout = sectionLayout;
    this.listOne = listOne;
    this.labelOne = labelOne;
    this.listTwo = listTwo;
    this.labelTwo = labelTwo;
    this.listThree = listThree;
    this.labelThree = labelThree;
    this.fieldOne = fieldOne;
    this.fieldLabel = fieldLabel;
    this.fieldTwo = fieldTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind runs after any attach, so the lookups see the same subtree whether or not the root was
    // added to parent.
    View root = inflater.inflate(2131492954, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the constructor to the message code, so a layout missing
    // several views reports only the earliest one in this sequence.
    missingId: {
      id = 2131296335;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131296336;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = 2131296337;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = 2131296348;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131296426;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131296460;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131296461;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // Unlike the other fields, this one is the root cast rather than a child lookup; the cast
      // sits mid-sequence, so a root that is not a RelativeLayout fails with ClassCastException
      // after the first seven lookups pass but before sectionLayout is checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = 2131296607;
      LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = 2131296634;
      // The RecyclerView is returned as found; bind sets no adapter or layout manager on it.
      RecyclerView listOne = ViewBindings.findChildViewById(rootView, id);
      if (listOne == null) {
        break missingId;
      }

      id = 2131296635;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131297083;
      RecyclerView listTwo = ViewBindings.findChildViewById(rootView, id);
      if (listTwo == null) {
        break missingId;
      }

      id = 2131297084;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131297274;
      RecyclerView listThree = ViewBindings.findChildViewById(rootView, id);
      if (listThree == null) {
        break missingId;
      }

      id = 2131297275;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131297295;
      EditText fieldOne = ViewBindings.findChildViewById(rootView, id);
      if (fieldOne == null) {
        break missingId;
      }

      id = 2131297296;
      TextView fieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabel == null) {
        break missingId;
      }

      id = 2131297297;
      EditText fieldTwo = ViewBindings.findChildViewById(rootView, id);
      if (fieldTwo == null) {
        break missingId;
      }

      // By this point all seventeen lookups returned non-null views; the root cast repeats the one
      // above on the same object.
      return new SearchFormBinding((RelativeLayout) rootView, nameInput, nameLabel, emailInput,
          submitButton, cancelButton, firstLabel, secondLabel, contentLayout, sectionLayout,
          listOne, labelOne, listTwo, labelTwo, listThree, labelThree, fieldOne, fieldLabel,
          fieldTwo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view within the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
