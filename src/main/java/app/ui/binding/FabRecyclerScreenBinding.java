/*
 * Holds typed references to the views of the fab_recycler_screen layout. inflate builds the view
 * tree and passes it to bind, which finds the floating button, the empty-state text, the recycler
 * and the swipe layout by id and stores them in final fields. The root must be a DrawerLayout and
 * is kept twice: as rootView for getRoot, and as the public drawerLayout. A missing child ends
 * binding with a NullPointerException naming its id, so a returned binding has every field set.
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

public final class FabRecyclerScreenBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final KSNKRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FabRecyclerScreenBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FloatingActionButton fab, @NonNull AppCompatTextView emptyTitle,
      @NonNull KSNKRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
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
  public static FabRecyclerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false so the inflater can build layout params for the
   * root, and attachment is left to the addView below. With attachToParent true, parent must be
   * non-null because addView is called on it directly.
   */
  @NonNull
  public static FabRecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fab_recycler_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabRecyclerScreenBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first id that is missing is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a DrawerLayout throws
      // ClassCastException rather than the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabEmptyTitle;
      AppCompatTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.fabRecycler;
      KSNKRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fabSwipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      return new FabRecyclerScreenBinding(drawerLayout, drawerLayout, fab, emptyTitle,
          recyclerView, swipe);
    }
    // After a break, id still holds the id of the lookup that failed. For example, it is
    // R.id.fabRecycler if fab and fabEmptyTitle were found but the recycler was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
