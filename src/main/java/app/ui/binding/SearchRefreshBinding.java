/*
 * Binds R.layout.search_refresh and exposes its SwipeRefreshLayout root together with a title text
 * view, a KSNKRecyclerView and a SearchView. The two inflate overloads build the layout and pass
 * the root to bind. bind finds the three children by ID and then wraps them with the root, which
 * also fills refreshLayout. Fields, IDs and lookup order match SearchListBinding2; only the layout
 * resource differs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.netinfo.adminapp.utils.view.KSNKRecyclerView;
import md.netinfo.adminapp.R;

public final class SearchRefreshBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final KSNKRecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private SearchRefreshBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatTextView title, @NonNull KSNKRecyclerView recyclerView,
      @NonNull SearchView searchView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.title = title;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent contributes layout parameters only. Requesting
    // attachment without a parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.search_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRefreshBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order title, recyclerView, searchView, and id always holds the one being
    // searched. The error after this block therefore names the first that is missing.
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      KSNKRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // No lookup is needed for refreshLayout because it is the root. A root of another type
      // throws ClassCastException here, after the children were found.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new SearchRefreshBinding((SwipeRefreshLayout) rootView, title, recyclerView,
          searchView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
