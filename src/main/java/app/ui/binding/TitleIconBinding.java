/*
 * Binds a small layout whose root is a ConstraintLayout holding a title text and an icon image.
 * inflate builds it from a fixed layout resource, attaches it to a parent only on request, and
 * passes the root to bind. bind finds both children by id or throws naming the missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.netinfo.adminapp.R;

public final class TitleIconBinding implements ViewBinding {
  /**
   * The root as returned by getRoot; unlike the other fields it is not looked up, because the root
   * view itself is the ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  private TitleIconBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView iconImage) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TitleIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached so the root, not the parent, is bound. attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(2131493038, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleIconBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after both lookups, so a root of another type
      // passes both checks and fails at this point.
      return new TitleIconBinding((ConstraintLayout) rootView, titleText, iconImage);
    }
    // Reached only through a break; id then names whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
