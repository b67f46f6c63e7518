/*
 * Inflates or wraps the compose_drawer layout and exposes its ComposeView and the DrawerLayout
 * root. Bind looks up the one child and casts the root, throwing if the child is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import md.netinfo.adminapp.R;

public final class ComposeDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final DrawerLayout drawer;

  private ComposeDrawerBinding(@NonNull DrawerLayout rootView, @NonNull ComposeView composeView,
      @NonNull DrawerLayout drawer) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.drawer = drawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters only. addView attaches afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.compose_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The drawer is the root itself, taken by cast because findChildViewById searches only below
      // the root. The drawer field and getRoot() therefore refer to the same object.
      DrawerLayout drawer = (DrawerLayout) rootView;

      return new ComposeDrawerBinding((DrawerLayout) rootView, composeView, drawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
