/*
 * Binds a drawer screen made of a tab strip, a view pager, two floating action buttons and a plain
 * progress bar. inflate builds the tree from a fixed layout resource without attaching it and
 * passes the root to bind. bind fetches each child by id in a fixed order, casts the root to a
 * DrawerLayout between the first and second lookups, and throws naming the first id it cannot
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import md.netinfo.adminapp.R;

public final class TabsBinding implements ViewBinding {
  /**
   * Same instance as drawerLayout, since bind passes the one cast root for both; getRoot returns
   * it.
   */
  @NonNull
  private final DrawerLayout rootDrawer;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A plain ProgressBar, so it has no delayed show or hide of its own.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FloatingActionButton secondaryButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private TabsBinding(@NonNull DrawerLayout rootDrawer, @NonNull FloatingActionButton addButton,
      @NonNull DrawerLayout drawerLayout, @NonNull ProgressBar progressBar,
      @NonNull FloatingActionButton secondaryButton, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootDrawer = rootDrawer;
    this.addButton = addButton;
    this.drawerLayout = drawerLayout;
    this.progressBar = progressBar;
    this.secondaryButton = secondaryButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootDrawer;
  }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the new root rather than the parent. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131492991, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break here leaves id set to the lookup that failed; if addButton and tabLayout are both
    // absent, only the addButton name reaches the exception.
    missingId: {
      id = R.id.addButton;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // The cast comes after the addButton lookup, so a missing addButton is reported before a
      // root of the wrong type raises ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      FloatingActionButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new TabsBinding((DrawerLayout) rootView, addButton, drawerLayout, progressBar,
          secondaryButton, tabLayout, viewPager);
    }
    // Runs only after a break and resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
