/*
 * Binds a searchable list layout whose root is a SwipeRefreshLayout holding a list, a text view
 * and a SearchView. inflate and inflateAttached inflate the layout and hand the root to bind,
 * which can also be called on an existing view. bind looks the three children up in order and
 * stops at the first missing one with a NullPointerException naming it. Only after that does it
 * cast the root, which also serves as the swipeRefresh field.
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

/** View binding for a second refreshable list with a search field. */
public final class SearchListAltBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final KSNKRecyclerView list;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private SearchListAltBinding(@NonNull SwipeRefreshLayout rootView, @NonNull KSNKRecyclerView list,
      @NonNull TextView emptyText, @NonNull SearchView searchView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.list = list;
    this.emptyText = emptyText;
    this.searchView = searchView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /** Inflates {@link SearchListAltBinding} without a parent. */
  @NonNull
  public static SearchListAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  /**
   * Inflates {@link SearchListAltBinding}.
   * @param inflater LayoutInflater used to inflate the view.
   * @param parent The parent container the inflated layout is attached to, or null.
   * @param attachToParent Whether the inflated layout should be attached to {@code parent}.
   */
  @NonNull
  public static SearchListAltBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the SwipeRefreshLayout root; the parent, if
    // any, only provides layout params.
    View inflatedView = inflater.inflate(2131493056, parent, false);
    // A true flag with a null parent makes the addView call fail on null.
    if (attachToParent) {
      parent.addView(inflatedView);
    }
    return bind(inflatedView);
  }

  /** Binds existing view. */
  @NonNull
  public static SearchListAltBinding bind(@NonNull View rootView) {
    // On a break, id names the first child that was missing.
    int id;
    missingId: {
      id = 2131296440;
      KSNKRecyclerView list = (KSNKRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The same text view id is looked up in SearchListBinding, while the list and search ids
      // differ between the two layouts.
      id = 2131296862;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131296991;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a root of the
      // wrong type can cause a ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new SearchListAltBinding((SwipeRefreshLayout) rootView, list, emptyText, searchView, swipeRefresh);
    }
    // For example, if the list is found but the text view is not, id still holds the text view's
    // id and the search lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
