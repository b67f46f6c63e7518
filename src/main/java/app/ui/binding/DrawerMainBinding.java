/*
 * Wraps the inflated drawer_main layout, exposing its drawer root, tab strip and view pager as
 * typed final fields. Either inflate overload ends in bind, which requires the root to be a
 * DrawerLayout and both children to exist before it constructs the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import md.netinfo.adminapp.R;

public final class DrawerMainBinding implements ViewBinding {
  /**
   * Holds the same DrawerLayout as drawerLayout, because bind passes rootView for both.
   */
  @NonNull
  private final DrawerLayout root;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private DrawerMainBinding(@NonNull DrawerLayout root, @NonNull DrawerLayout drawerLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.root = root;
    this.drawerLayout = drawerLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_main, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Throws ClassCastException if the inflated or supplied root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.tabLayout;
      // Example: if tabLayout is absent the block exits here, viewPager is never checked, and the
      // message names tabLayout.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DrawerMainBinding((DrawerLayout) rootView, drawerLayout, tabLayout, viewPager);
    }
    // id still holds the identifier of the lookup that broke out, and getResourceName converts it
    // to its readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
