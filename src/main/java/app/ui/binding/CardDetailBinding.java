/*
 * Wraps the view tree inflated from R.layout.card_detail and holds typed references to its root
 * CardView and nine child views, so callers can reach them without repeated lookups. Both inflate
 * overloads inflate the layout and pass the root to bind. bind casts the root, finds each child by
 * ID in a fixed order and builds the instance through the private constructor. An instance can
 * only come from these static methods, and every public field is final, so the references never
 * change after bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import md.netinfo.adminapp.R;

public final class CardDetailBinding implements ViewBinding {
  /**
   * The same object as cardView, kept separately to back getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView secondaryImage;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView dateView;

  @NonNull
  public final AppCompatTextView valueView;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final AppCompatTextView footerView;

  private CardDetailBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView secondaryImage,
      @NonNull ConstraintLayout layout, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView dateView,
      @NonNull AppCompatTextView valueView, @NonNull AppCompatTextView labelView,
      @NonNull AppCompatTextView footerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.secondaryImage = secondaryImage;
    this.layout = layout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied from any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout parameters and attaching
    // is done explicitly below. If attachToParent is true while parent is null, parent.addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this labelled block therefore
    // leaves id naming the first missing view in lookup order; if image and footerView are both
    // absent, the message names image.
    missingId: {
      // The root itself is the card, and this cast runs before any child lookup. A root of another
      // type fails with ClassCastException rather than a missing-ID error.
      CardView cardView = (CardView) rootView;

      // findChildViewById searches the root's descendants, so each of these IDs must sit inside
      // the card rather than on the card itself.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.secondaryImage;
      AppCompatImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.dateView;
      AppCompatTextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.valueView;
      AppCompatTextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.labelView;
      AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.footerView;
      AppCompatTextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      return new CardDetailBinding((CardView) rootView, cardView, image, secondaryImage, layout,
          titleView, subtitleView, dateView, valueView, labelView, footerView);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
