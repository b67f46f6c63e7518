/*
 * Holds typed references into the recycler_screen layout. inflate builds the tree and passes it to
 * bind, which finds the empty-state text, the recycler and the swipe layout by id. The
 * DrawerLayout root is stored as both rootView and drawerLayout. Binding either returns an object
 * with all fields set or throws a NullPointerException naming the first missing id.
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

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.utils.view.KSNKRecyclerView;

public final class RecyclerScreenBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final KSNKRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private RecyclerScreenBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull AppCompatTextView emptyTitle, @NonNull KSNKRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.emptyTitle = emptyTitle;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is attached by the addView call
    // below and not by the inflater.
    View root = inflater.inflate(R.layout.recycler_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerScreenBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first id that is missing is reported.
    int id;
    missingId: {
      // Cast first: a root that is not a DrawerLayout throws ClassCastException before any id is
      // checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.emptyTitle;
      AppCompatTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      KSNKRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // rootView and drawerLayout receive the same object.
      return new RecyclerScreenBinding(drawerLayout, drawerLayout, emptyTitle,
          recyclerView, swipe);
    }
    // id is the last id tried. A missing swipe layout gives a message ending in its resource name,
    // id/swipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
