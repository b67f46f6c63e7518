/*
 * Inflates or wraps the rotated_skirmish layout, a RelativeLayout whose six children are found by
 * id and held in final fields for callers. inflate delegates to bind. bind resolves the children
 * in a fixed order and throws, naming the id, on the first one missing. It casts the root only
 * when building the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.view.activities.bracket.SkirmishView;
import md.netinfo.adminapp.view.custom.Rotated90TextView;

public final class RotatedSkirmishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Rotated90TextView rotatedText;

  @NonNull
  public final LinearLayoutCompat linearContainer;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Typed as plain View, so a view of any class carrying this id passes; bind checks only that it
   * is non-null.
   */
  @NonNull
  public final View divider;

  /**
   * Both skirmish fields share one type but use separate ids, and bind requires both to be
   * present.
   */
  @NonNull
  public final SkirmishView firstSkirmish;

  @NonNull
  public final SkirmishView secondSkirmish;

  private RotatedSkirmishBinding(@NonNull RelativeLayout rootView,
      @NonNull Rotated90TextView rotatedText, @NonNull LinearLayoutCompat linearContainer,
      @NonNull AppCompatImageView imageView, @NonNull View divider,
      @NonNull SkirmishView firstSkirmish, @NonNull SkirmishView secondSkirmish) {
    this.rootView = rootView;
    this.rotatedText = rotatedText;
    this.linearContainer = linearContainer;
    this.imageView = imageView;
    this.divider = divider;
    this.firstSkirmish = firstSkirmish;
    this.secondSkirmish = secondSkirmish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotatedSkirmishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true, because attaching is done by the
   * explicit addView rather than by the inflater.
   */
  @NonNull
  public static RotatedSkirmishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rotated_skirmish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotatedSkirmishBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error below.
    int id;
    // Every lookup precedes the root cast, so a root that is not a RelativeLayout gets past all
    // six checks and fails at the return with ClassCastException.
    missingId: {
      id = R.id.rotatedText;
      Rotated90TextView rotatedText = ViewBindings.findChildViewById(rootView, id);
      if (rotatedText == null) {
        break missingId;
      }

      id = R.id.linearContainer;
      LinearLayoutCompat linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.firstSkirmish;
      SkirmishView firstSkirmish = ViewBindings.findChildViewById(rootView, id);
      if (firstSkirmish == null) {
        break missingId;
      }

      id = R.id.secondSkirmish;
      SkirmishView secondSkirmish = ViewBindings.findChildViewById(rootView, id);
      if (secondSkirmish == null) {
        break missingId;
      }

      return new RotatedSkirmishBinding((RelativeLayout) rootView, rotatedText, linearContainer,
          imageView, divider, firstSkirmish, secondSkirmish);
    }
    // If rotatedText and linearContainer are found but imageView is not, the message names
    // id/imageView, and divider and both skirmish views go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
