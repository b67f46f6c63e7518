/*
 * Holds typed references to the views of one inflated layout whose root is a FrameLayout
 * containing a BulletHeaderViewGroup and a LinearLayoutCompat. Both inflate overloads end in bind,
 * which resolves each child once and either returns a fully populated binding or throws, so every
 * public field is non-null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.netinfo.adminapp.view.activities.bracket.BulletHeaderViewGroup;

public final class BulletHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BulletHeaderViewGroup bulletHeader;

  @NonNull
  public final LinearLayoutCompat contentGroup;

  private BulletHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull BulletHeaderViewGroup bulletHeader, @NonNull LinearLayoutCompat contentGroup) {
    this.rootView = rootView;
    this.bulletHeader = bulletHeader;
    this.contentGroup = contentGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while still returning the layout's own root; the add below happens only on request,
    // and then parent must be non-null.
    View root = inflater.inflate(2131492956, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first absent view breaks out with id still holding its
    // value, so only that first missing view is named in the exception.
    missingId: {
      id = 2131296387;
      BulletHeaderViewGroup bulletHeader = ViewBindings.findChildViewById(rootView, id);
      if (bulletHeader == null) {
        break missingId;
      }

      id = 2131296758;
      LinearLayoutCompat contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      return new BulletHeaderBinding((FrameLayout) rootView, bulletHeader, contentGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
