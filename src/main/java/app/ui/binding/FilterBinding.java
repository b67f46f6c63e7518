/*
 * Wraps the filter layout: a search field with its input layout and clear icon, ten framed check
 * boxes, four dividers, two guidelines, a progress bar and a status text, all reached through
 * public final fields. inflate builds the tree from R.layout.filter and hands it to bind, and bind
 * can also be called directly on a tree inflated elsewhere. bind resolves the twenty-one child ids
 * one after another. It either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find. The root view serves as both getRoot
 * and contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.view.custom.FramedCheckBox;

public final class FilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same object as root: bind casts rootView once for this field and again for root, so there is
   * no separate inner layout behind this name.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * The text field inside queryLayout, looked up from rootView on its own rather than reached
   * through queryLayout.
   */
  @NonNull
  public final TextInputEditText searchInput;

  /**
   * The ten check boxes are plain numbered fields. Code that treats them as a group has to list
   * them itself, because the binding keeps no array of them.
   */
  @NonNull
  public final FramedCheckBox filterCheckBox1;

  @NonNull
  public final FramedCheckBox filterCheckBox2;

  @NonNull
  public final FramedCheckBox filterCheckBox3;

  @NonNull
  public final FramedCheckBox filterCheckBox4;

  @NonNull
  public final FramedCheckBox filterCheckBox5;

  @NonNull
  public final FramedCheckBox filterCheckBox6;

  @NonNull
  public final FramedCheckBox filterCheckBox7;

  @NonNull
  public final FramedCheckBox filterCheckBox8;

  @NonNull
  public final FramedCheckBox filterCheckBox9;

  @NonNull
  public final FramedCheckBox filterCheckBox10;

  /**
   * Guidelines are views too, so they need ids in the layout and bind checks them like every other
   * child; removing one from the XML makes bind throw.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final TextInputLayout queryLayout;

  /**
   * Bound from the id progress_bar, so renaming that id in the layout without updating bind makes
   * every bind call throw.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView statusText;

  private FilterBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull TextInputEditText searchInput, @NonNull FramedCheckBox filterCheckBox1,
      @NonNull FramedCheckBox filterCheckBox2, @NonNull FramedCheckBox filterCheckBox3,
      @NonNull FramedCheckBox filterCheckBox4, @NonNull FramedCheckBox filterCheckBox5,
      @NonNull FramedCheckBox filterCheckBox6, @NonNull FramedCheckBox filterCheckBox7,
      @NonNull FramedCheckBox filterCheckBox8, @NonNull FramedCheckBox filterCheckBox9,
      @NonNull FramedCheckBox filterCheckBox10, @NonNull Guideline startGuideline,
      @NonNull Guideline endGuideline, @NonNull AppCompatImageView clearIcon,
      @NonNull TextInputLayout queryLayout, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView statusText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.searchInput = searchInput;
    this.filterCheckBox1 = filterCheckBox1;
    this.filterCheckBox2 = filterCheckBox2;
    this.filterCheckBox3 = filterCheckBox3;
    this.filterCheckBox4 = filterCheckBox4;
    this.filterCheckBox5 = filterCheckBox5;
    this.filterCheckBox6 = filterCheckBox6;
    this.filterCheckBox7 = filterCheckBox7;
    this.filterCheckBox8 = filterCheckBox8;
    this.filterCheckBox9 = filterCheckBox9;
    this.filterCheckBox10 = filterCheckBox10;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.clearIcon = clearIcon;
    this.queryLayout = queryLayout;
    this.progressBar = progressBar;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from its XML attributes and
    // nothing is attached; whoever adds it to a container later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false here so parent only resolves layout parameters; the view is added
    // by hand afterwards only when attachToParent is true, and bind runs either way.
    View root = inflater.inflate(R.layout.filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child could be reported.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.divider1;
      // findChildViewById is generic, so the declared type of each local decides the cast. A view
      // with this id but of another class fails with ClassCastException rather than the
      // missing-view message.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The check boxes are looked up in numeric order. If filterCheckBox4 and filterCheckBox7 are
      // both absent, only filterCheckBox4's resource name appears in the message.
      id = R.id.filterCheckBox1;
      FramedCheckBox filterCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckBox1 == null) {
        break missingId;
      }

      id = R.id.filterCheckBox2;
      FramedCheckBox filterCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckBox2 == null) {
        break missingId;
      }

      id = R.id.filterCheckBox3;
      FramedCheckBox filterCheckBox3 = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckBox3 == null) {
        break missingId;
      }

      id = R.id.filterCheckBox4;
      FramedCheckBox filterCheckBox4 = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckBox4 == null) {
        break missingId;
      }

      id = R.id.filterCheckBox5;
      FramedCheckBox filterCheckBox5 = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckBox5 == null) {
        break missingId;
      }

      id = R.id.filterCheckBox6;
      FramedCheckBox filterCheckBox6 = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckBox6 == null) {
        break missingId;
      }

      id = R.id.filterCheckBox7;
      FramedCheckBox filterCheckBox7 = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckBox7 == null) {
        break missingId;
      }

      id = R.id.filterCheckBox8;
      FramedCheckBox filterCheckBox8 = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckBox8 == null) {
        break missingId;
      }

      id = R.id.filterCheckBox9;
      FramedCheckBox filterCheckBox9 = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckBox9 == null) {
        break missingId;
      }

      id = R.id.filterCheckBox10;
      FramedCheckBox filterCheckBox10 = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckBox10 == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // All ids are searched from rootView, not from the input layout they sit beside, so moving
      // the icon within the tree does not affect the lookup.
      id = R.id.clearIcon;
      AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.queryLayout;
      TextInputLayout queryLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as contentLayout, and only after every lookup has
      // succeeded.
      return new FilterBinding((ConstraintLayout) rootView, contentLayout, divider1, divider2,
          divider3, divider4, searchInput, filterCheckBox1, filterCheckBox2, filterCheckBox3,
          filterCheckBox4, filterCheckBox5, filterCheckBox6, filterCheckBox7, filterCheckBox8,
          filterCheckBox9, filterCheckBox10, startGuideline, endGuideline, clearIcon, queryLayout,
          progressBar, statusText);
    }
    // Reached only through a break, so id always holds a real looked-up id. getResourceName turns
    // it into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
