/*
 * Inflates or wraps the compose_fragment_drawer layout and exposes its ComposeView, fragment
 * container and the DrawerLayout root as final fields. Both inflate overloads end in bind. Bind
 * looks up the two children in order, takes the drawer from the root by cast, and throws naming
 * the first child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import md.netinfo.adminapp.R;

public final class ComposeFragmentDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ComposeFragmentDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull ComposeView composeView, @NonNull DrawerLayout drawer,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.drawer = drawer;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeFragmentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeFragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout parameters only. The explicit addView attaches
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.compose_fragment_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeFragmentDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The drawer is the root itself, found by cast because findChildViewById does not check the
      // root, so drawer and getRoot() return one object.
      DrawerLayout drawer = (DrawerLayout) rootView;

      // A missing fragment container leaves id at R.id.fragmentContainer, so the exception names
      // it. A missing composeView stops the block earlier and is named instead.
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Each field is non-null once this line is reached, matching the NonNull annotations on the
      // fields.
      return new ComposeFragmentDrawerBinding((DrawerLayout) rootView, composeView, drawer,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
