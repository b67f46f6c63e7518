/*
 * Binds a refreshable list layout: a SwipeRefreshLayout root around a list, a text view and a
 * SearchView. Both inflate methods inflate the layout without letting the inflater attach it and
 * then call bind. bind finds each child by id in order, fails fast on the first missing one with a
 * NullPointerException carrying its resource name, and then uses the root itself as the refresh
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import md.netinfo.adminapp.utils.view.KSNKRecyclerView;

/** View binding for a refreshable list with a search field. */
public final class SearchListBinding implements ViewBinding {
  /**
   * Same object as refresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final KSNKRecyclerView list;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final SearchView search;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private SearchListBinding(@NonNull SwipeRefreshLayout rootView, @NonNull KSNKRecyclerView list,
      @NonNull TextView emptyText, @NonNull SearchView search,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.list = list;
    this.emptyText = emptyText;
    this.search = search;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /** Inflates {@link SearchListBinding} without a parent. */
  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  /**
   * Inflates {@link SearchListBinding}.
   * @param inflater LayoutInflater used to inflate the view.
   * @param parent The parent container the inflated layout is attached to, or null.
   * @param attachToParent Whether the inflated layout should be attached to {@code parent}.
   */
  @NonNull
  public static SearchListBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attaching is done below
    // only when requested and needs a non-null parent.
    View inflatedView = inflater.inflate(2131493055, parent, false);
    if (attachToParent) {
      parent.addView(inflatedView);
    }
    return bind(inflatedView);
  }

  /** Binds existing view. */
  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // After a break, holds the id of the first child not found.
    int id;
    missingId: {
      // Each lookup returns null when no view under the root carries the id, and a null ends the
      // block at once.
      id = 2131296408;
      KSNKRecyclerView list = (KSNKRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131296862;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131296990;
      SearchView search = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Cast only after all three children were found; if the root is not a SwipeRefreshLayout, a
      // ClassCastException is thrown here.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      return new SearchListBinding((SwipeRefreshLayout) rootView, list, emptyText, search, refresh);
    }
    // getResourceName gives the resource name for the failing id. For example, a missing
    // SearchView leaves id at the search id, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
