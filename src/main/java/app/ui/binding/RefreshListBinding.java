/*
 * Binds the nx_list_refresh layout: a DrawerLayout root holding a refresh button, a message text,
 * a KSNKRecyclerView and a SwipeRefreshLayout. inflate hands the inflated root to bind. bind
 * checks that each of the four children exists before building the object, and otherwise throws
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.utils.view.KSNKRecyclerView;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * drawerContent is the root itself, cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerContent;

  @NonNull
  public final FloatingActionButton refreshBtn;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final KSNKRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private RefreshListBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerContent,
      @NonNull FloatingActionButton refreshBtn, @NonNull AppCompatTextView message,
      @NonNull KSNKRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.drawerContent = drawerContent;
    this.refreshBtn = refreshBtn;
    this.message = message;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding to parent by hand keeps the returned view the layout root,
    // which bind casts to DrawerLayout. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.nx_list_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException before any missing view is checked. Java accepts id being unset at this
      // point only because no break comes before its first assignment.
      DrawerLayout drawerContent = (DrawerLayout) rootView;

      id = R.id.refresh_btn;
      FloatingActionButton refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The lookup is typed to KSNKRecyclerView, so the recycler_view id must name a view of that
      // class in the layout.
      KSNKRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Built only once refresh_btn, message, recycler_view and swipe_refresh have all been found.
      return new RefreshListBinding((DrawerLayout) rootView, drawerContent, refreshBtn, message,
          recyclerView, swipeRefresh);
    }
    // id holds the first id whose lookup returned null, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
