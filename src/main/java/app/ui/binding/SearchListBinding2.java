/*
 * Binds R.layout.search_list, whose root is a SwipeRefreshLayout containing a title, a
 * KSNKRecyclerView and a SearchView. inflate builds the layout and hands the root to bind. bind
 * looks up the three children by ID in order, then reuses the root as refreshLayout and constructs
 * the binding. rootView and refreshLayout are the same object, so getRoot and refreshLayout are
 * interchangeable.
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

public final class SearchListBinding2 implements ViewBinding {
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

  private SearchListBinding2(@NonNull SwipeRefreshLayout rootView, @NonNull AppCompatTextView title,
      @NonNull KSNKRecyclerView recyclerView, @NonNull SearchView searchView,
      @NonNull SwipeRefreshLayout refreshLayout) {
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
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding2 bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so breaking out of this block leaves id naming the
    // first missing child. With title and searchView both absent, only title is reported.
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

      // The root cast runs after all child lookups, so a missing child is reported as such even
      // when the root is also of the wrong type.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new SearchListBinding2((SwipeRefreshLayout) rootView, title, recyclerView, searchView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
