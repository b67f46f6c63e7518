package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import md.netinfo.adminapp.utils.view.KSNKRecyclerView;

/** View binding for a refreshable panel with a title, a list and a search field. */
public final class SearchPanelBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final KSNKRecyclerView list;

  @NonNull
  public final SearchView search;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * swipeRefresh and rootView receive the same SwipeRefreshLayout instance.
   */
  private SearchPanelBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatTextView title, @NonNull KSNKRecyclerView list,
      @NonNull SearchView search, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.title = title;
    this.list = list;
    this.search = search;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /** Inflates {@link SearchPanelBinding} without a parent. */
  @NonNull
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  /**
   * Inflates {@link SearchPanelBinding}.
   * @param inflater LayoutInflater used to inflate the view.
   * @param parent The parent container the inflated layout is attached to, or null.
   * @param attachToParent Whether the inflated layout should be attached to {@code parent}.
   */
  @NonNull
  public static SearchPanelBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached below, and only when attachToParent
    // is true, which then needs a non-null parent.
    View inflatedView = inflater.inflate(2131492921, parent, false);
    if (attachToParent) {
      parent.addView(inflatedView);
    }
    return bind(inflatedView);
  }

  /** Binds existing view. */
  @NonNull
  public static SearchPanelBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the latest lookup, so a break reports the first missing view.
    missingId: {
      id = 2131296865;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131296976;
      KSNKRecyclerView list = (KSNKRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131297005;
      // search is the android.widget SearchView, not the AppCompat one.
      SearchView search = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root is cast only after the child lookups, so a missing child is reported before a
      // non-SwipeRefreshLayout root throws ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new SearchPanelBinding((SwipeRefreshLayout) rootView, title, list, search, swipeRefresh);
    }
    // Throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
