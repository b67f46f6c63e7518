/*
 * Gives typed access to a drawer layout and the two fragment containers inside it. inflate builds
 * the tree from a fixed layout resource and hands the root to bind. bind casts the root to a
 * DrawerLayout, then looks up each container by id and throws with the missing id's name if either
 * one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.netinfo.adminapp.R;

public final class FragmentHostBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; both come from the single cast of rootView in bind.
   */
  @NonNull
  private final DrawerLayout rootDrawer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView firstFragmentContainer;

  @NonNull
  public final FragmentContainerView secondFragmentContainer;

  private FragmentHostBinding(@NonNull DrawerLayout rootDrawer,
      @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView firstFragmentContainer,
      @NonNull FragmentContainerView secondFragmentContainer) {
    this.rootDrawer = rootDrawer;
    this.drawerLayout = drawerLayout;
    this.firstFragmentContainer = firstFragmentContainer;
    this.secondFragmentContainer = secondFragmentContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootDrawer;
  }

  @NonNull
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the new root itself; a parent only supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(2131492916, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before either container is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.firstFragmentContainer;
      FragmentContainerView firstFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstFragmentContainer == null) {
        break missingId;
      }

      id = R.id.secondFragmentContainer;
      FragmentContainerView secondFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondFragmentContainer == null) {
        break missingId;
      }

      // Both containers were found by this point. The cast root fills rootDrawer and drawerLayout
      // alike.
      return new FragmentHostBinding((DrawerLayout) rootView, drawerLayout, firstFragmentContainer,
          secondFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
