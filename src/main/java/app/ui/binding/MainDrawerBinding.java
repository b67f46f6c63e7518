/*
 * Wraps the main_drawer layout, whose root is a DrawerLayout holding a refresh layout, a recycler
 * view, a categories view, an add button and a DanaView. inflate creates the tree and passes it to
 * bind. bind checks five child ids and the root's type, then returns a binding or throws
 * NullPointerException naming the first id that was missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.utils.view.KSNKRecyclerView;
import md.netinfo.adminapp.view.custom.DanaView;
import md.netinfo.adminapp.view.custom.SelectionCategoriesView;

public final class MainDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout root;

  @NonNull
  public final DanaView danaView;

  /**
   * Same object as root: both come from the single rootView, so drawer calls can go through either
   * reference.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final KSNKRecyclerView recyclerView;

  @NonNull
  public final SelectionCategoriesView categoriesView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private MainDrawerBinding(@NonNull DrawerLayout root, @NonNull DanaView danaView,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton addButton,
      @NonNull KSNKRecyclerView recyclerView, @NonNull SelectionCategoriesView categoriesView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.danaView = danaView;
    this.drawerLayout = drawerLayout;
    this.addButton = addButton;
    this.recyclerView = recyclerView;
    this.categoriesView = categoriesView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the DrawerLayout gets no layout parameters from its XML
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the tree by hand only when attachToParent is true,
    // so parent is used for layout parameters either way.
    View root = inflater.inflate(R.layout.main_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the view that was missing, and only
    // the first absent id in this order is reported.
    missingId: {
      id = R.id.dana_view;
      DanaView danaView = ViewBindings.findChildViewById(rootView, id);
      if (danaView == null) {
        break missingId;
      }

      // This cast sits between the first and second lookups. A root that is not a DrawerLayout is
      // therefore only reported once dana_view was found, and before any later id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.add_button;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      KSNKRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.categoriesView;
      SelectionCategoriesView categoriesView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // All five children were found by now; rootView is passed both as root and as drawerLayout.
      return new MainDrawerBinding((DrawerLayout) rootView, danaView, drawerLayout, addButton,
          recyclerView, categoriesView, refreshLayout);
    }
    // Reached only through a break; getResourceName turns the stored id into package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
