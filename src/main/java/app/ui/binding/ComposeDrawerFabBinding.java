/*
 * Inflates or wraps the compose_drawer_fab layout and exposes its ComposeView, the DrawerLayout
 * root and a floating action button as final fields. Both inflate overloads end in bind. Bind
 * resolves the two children by ID, takes the drawer from the root by cast, and throws naming the
 * first absent child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import md.netinfo.adminapp.R;

public final class ComposeDrawerFabBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FloatingActionButton floatingButton;

  private ComposeDrawerFabBinding(@NonNull DrawerLayout rootView,
      @NonNull ComposeView composeView, @NonNull DrawerLayout drawer,
      @NonNull FloatingActionButton floatingButton) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.drawer = drawer;
    this.floatingButton = floatingButton;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeDrawerFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeDrawerFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation. Attaching happens only through the
    // addView below, so the parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.compose_drawer_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeDrawerFabBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The drawer is the root, not a searched child, so no ID is recorded for it and a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      DrawerLayout drawer = (DrawerLayout) rootView;

      // If the compose view is present but the button is absent, id is R.id.floatingButton when
      // the block is left, and that name goes into the exception.
      id = R.id.floatingButton;
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      return new ComposeDrawerFabBinding((DrawerLayout) rootView, composeView, drawer,
          floatingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
