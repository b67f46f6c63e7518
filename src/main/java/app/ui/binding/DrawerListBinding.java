/*
 * Binds a drawer layout whose root is a DrawerLayout holding a title label, a list and a
 * swipe-to-refresh container. inflate and inflateAttached inflate the layout and pass the new root
 * to bind. bind checks the three children in order and fails on the first one absent, throwing a
 * NullPointerException that names its id. The drawer field and the private root point at the same
 * DrawerLayout.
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

import md.netinfo.adminapp.utils.view.KSNKRecyclerView;

/** View binding for a drawer with a title and a refreshable list. */
public final class DrawerListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final KSNKRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private DrawerListBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull AppCompatTextView title, @NonNull KSNKRecyclerView list,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.title = title;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /** Inflates {@link DrawerListBinding} without a parent. */
  @NonNull
  public static DrawerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  /**
   * Inflates {@link DrawerListBinding}.
   * @param inflater LayoutInflater used to inflate the view.
   * @param parent The parent container the inflated layout is attached to, or null.
   * @param attachToParent Whether the inflated layout should be attached to {@code parent}.
   */
  @NonNull
  public static DrawerListBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the drawer itself. The optional
    // attach happens below and needs a non-null parent.
    View inflatedView = inflater.inflate(2131492920, parent, false);
    if (attachToParent) {
      parent.addView(inflatedView);
    }
    return bind(inflatedView);
  }

  /** Binds existing view. */
  @NonNull
  public static DrawerListBinding bind(@NonNull View rootView) {
    // Left holding the last id tried, which is the missing one when the block is exited by a
    // break.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of another type fails with
      // ClassCastException, not with the missing-view message.
      DrawerLayout drawer = (DrawerLayout) rootView;

      // The same title id is also looked up in DrawerScreenBinding.
      id = 2131296871;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131296973;
      KSNKRecyclerView list = (KSNKRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131297065;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only if title, list and swipeRefresh were all found.
      return new DrawerListBinding((DrawerLayout) rootView, drawer, title, list, swipeRefresh);
    }
    // For example, if title and list exist but swipeRefresh does not, id still equals the
    // swipeRefresh id here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
