/*
 * Holds typed references to the views of the nx_home layout. That layout has a DrawerLayout root
 * with bottom navigation, a filter box and its dropdown, a floating action button, a menu button,
 * a logo, a progress bar and a status text. inflate creates the tree and passes its root to bind.
 * bind resolves each required child by id and either builds the object or throws
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import md.netinfo.adminapp.R;

public final class HomeScreenBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * drawerContent is filled by casting the root, so it and getRoot refer to the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerContent;

  @NonNull
  public final AppCompatAutoCompleteTextView filterDropdown;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageButton menuBtn;

  @NonNull
  public final TextInputLayout filterBox;

  @NonNull
  public final AppCompatImageView topLogo;

  @NonNull
  public final ProgressBar loading;

  /**
   * message is bound from the status_text id; there is no view with id message involved here.
   */
  @NonNull
  public final AppCompatTextView message;

  private HomeScreenBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull DrawerLayout drawerContent,
      @NonNull AppCompatAutoCompleteTextView filterDropdown, @NonNull FloatingActionButton fab,
      @NonNull ImageButton menuBtn, @NonNull TextInputLayout filterBox,
      @NonNull AppCompatImageView topLogo, @NonNull ProgressBar loading,
      @NonNull AppCompatTextView message) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.drawerContent = drawerContent;
    this.filterDropdown = filterDropdown;
    this.fab = fab;
    this.menuBtn = menuBtn;
    this.filterBox = filterBox;
    this.topLogo = topLogo;
    this.loading = loading;
    this.message = message;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and only added to parent afterwards, so the value handed
    // to bind is always the layout root, never parent.
    View root = inflater.inflate(R.layout.nx_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Lookups run in field order, and the first null skips the rest. For example, a layout missing
    // both menu_btn and top_logo reports only menu_btn.
    missingId: {
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // The root is cast between two lookups, so a root that is not a DrawerLayout fails with
      // ClassCastException only after bottom_nav has been found.
      DrawerLayout drawerContent = (DrawerLayout) rootView;

      id = R.id.filter_dropdown;
      AppCompatAutoCompleteTextView filterDropdown = ViewBindings.findChildViewById(rootView, id);
      if (filterDropdown == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageButton menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.filter_box;
      TextInputLayout filterBox = ViewBindings.findChildViewById(rootView, id);
      if (filterBox == null) {
        break missingId;
      }

      id = R.id.top_logo;
      AppCompatImageView topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.status_text;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeed; the root is cast a second time for the
      // rootView field.
      return new HomeScreenBinding((DrawerLayout) rootView, bottomNav, drawerContent,
          filterDropdown, fab, menuBtn, filterBox, topLogo, loading, message);
    }
    // Resolves the failed id to its full resource name, so the message shows a readable name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
