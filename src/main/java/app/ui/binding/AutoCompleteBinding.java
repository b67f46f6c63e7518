/*
 * Inflates the drawer_search_auto_complete layout, or wraps a view tree that is already inflated,
 * and keeps typed references to its root and six child views so callers need no repeated id
 * lookups. Both inflate overloads end in bind. bind casts the root to DrawerLayout, then resolves
 * each child id in a fixed order and throws on the first one that is absent. The constructor only
 * stores what bind found, and every field is final, so one binding always describes one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.utils.view.KSNKRecyclerView;

public final class AutoCompleteBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * drawer is the same object as rootView, because bind passes the cast root for both, so either
   * one gives the DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteInput;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final KSNKRecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView actionText;

  private AutoCompleteBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull AppCompatAutoCompleteTextView autoCompleteInput,
      @NonNull TextInputLayout inputLayout, @NonNull AppCompatTextView titleView,
      @NonNull KSNKRecyclerView recyclerList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatTextView actionText) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.autoCompleteInput = autoCompleteInput;
    this.inputLayout = inputLayout;
    this.titleView = titleView;
    this.recyclerList = recyclerList;
    this.swipeRefresh = swipeRefresh;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets parent supply only layout params; the view is then
   * added by hand when asked. attachToParent true needs a non-null parent, or addView throws.
   */
  @NonNull
  public static AutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_search_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCompleteBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a DrawerLayout fails here with
      // ClassCastException rather than with the missing-view error.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.autoCompleteInput;
      AppCompatAutoCompleteTextView autoCompleteInput = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteInput == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.autoCompleteTitle;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.autoCompleteList;
      KSNKRecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.autoCompleteSwipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      return new AutoCompleteBinding((DrawerLayout) rootView, drawer, autoCompleteInput,
          inputLayout, titleView, recyclerList, swipeRefresh, actionText);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a
    // package:type/entry string. If autoCompleteInput is found but inputLayout is not, the message
    // ends in id/inputLayout and the four later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
