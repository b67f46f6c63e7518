/*
 * Binds a drawer screen layout: a DrawerLayout root with two floating action buttons, a title, a
 * list and a swipe-to-refresh container. Inflation goes through inflateAttached into bind, and
 * bind can also be called on a view that already exists. bind looks the children up in a fixed
 * order and stops at the first one missing, throwing a NullPointerException with that view's
 * resource name. The content field and the private root hold the same DrawerLayout.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import md.netinfo.adminapp.utils.view.KSNKRecyclerView;

/** View binding for a drawer screen with a list, a title, two buttons and a refresh layout. */
public final class DrawerScreenBinding implements ViewBinding {
  /**
   * The same object as content.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final DrawerLayout content;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final KSNKRecyclerView list;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private DrawerScreenBinding(@NonNull DrawerLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull DrawerLayout content, @NonNull AppCompatTextView title,
      @NonNull KSNKRecyclerView list, @NonNull FloatingActionButton addButton,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.fab = fab;
    this.content = content;
    this.title = title;
    this.list = list;
    this.addButton = addButton;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /** Inflates {@link DrawerScreenBinding} without a parent. */
  @NonNull
  public static DrawerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  /**
   * Inflates {@link DrawerScreenBinding}.
   * @param inflater LayoutInflater used to inflate the view.
   * @param parent The parent container the inflated layout is attached to, or null.
   * @param attachToParent Whether the inflated layout should be attached to {@code parent}.
   */
  @NonNull
  public static DrawerScreenBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The inflater never attaches; the view is added by
    // hand below when asked, which requires a non-null parent.
    View inflatedView = inflater.inflate(2131492918, parent, false);
    if (attachToParent) {
      parent.addView(inflatedView);
    }
    return bind(inflatedView);
  }

  /** Binds existing view. */
  @NonNull
  public static DrawerScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so on failure it names the first missing view.
    int id;
    missingId: {
      // The fab is looked up before the root is cast, so a missing fab is reported even when the
      // root is not a DrawerLayout.
      id = 2131296332;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The cast comes after the fab check. If the fab exists but the root is another type, a
      // ClassCastException is thrown here.
      DrawerLayout content = (DrawerLayout) rootView;

      id = 2131296871;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131296955;
      KSNKRecyclerView list = (KSNKRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131296960;
      // addButton is a second FloatingActionButton looked up under its own id, separate from fab.
      FloatingActionButton addButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = 2131297067;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeeded; rootView and content refer to the same
      // DrawerLayout.
      return new DrawerScreenBinding((DrawerLayout) rootView, fab, content, title, list, addButton, swipeRefresh);
    }
    // If, say, fab and title exist but the list does not, id holds the list's id at this point,
    // and the lookups for addButton and swipeRefresh never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
