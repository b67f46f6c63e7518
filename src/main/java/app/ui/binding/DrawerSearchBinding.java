/*
 * Turns the drawer_search layout into a typed holder for a DrawerLayout root, a search field, a
 * floating button, a fragment container, a list and its swipe-refresh wrapper. inflate creates the
 * tree and delegates to bind, which fixes the root type first and then finds the five children one
 * by one. Any child that cannot be found stops binding with an exception naming its id, so a
 * returned binding always has every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.utils.view.KSNKRecyclerView;

public final class DrawerSearchBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final TextInputEditText searchInput;

  /**
   * The field is named fab, but bind fills it from the id searchFab, so the layout must keep that
   * id.
   */
  @NonNull
  public final FloatingActionButton fab;

  /**
   * bind only checks that this container view exists; it does not look at what, if anything, is
   * placed in it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final KSNKRecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private DrawerSearchBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull TextInputEditText searchInput, @NonNull FloatingActionButton fab,
      @NonNull FragmentContainerView fragmentContainer, @NonNull KSNKRecyclerView recyclerList,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.searchInput = searchInput;
    this.fab = fab;
    this.fragmentContainer = fragmentContainer;
    this.recyclerList = recyclerList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent makes addView throw; otherwise the flow is
   * inflate, optionally attach, then bind.
   */
  @NonNull
  public static DrawerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSearchBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Because of this early cast, a root of the wrong type fails with ClassCastException before
      // any child id is tried.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchFab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      KSNKRecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new DrawerSearchBinding((DrawerLayout) rootView, drawer, searchInput, fab,
          fragmentContainer, recyclerList, swipeRefresh);
    }
    // With searchInput and searchFab present but fragmentContainer missing, id holds the
    // fragmentContainer id here, so the message ends in id/fragmentContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
