/*
 * Wraps an inflated detail_card layout so callers reach its card, image, content container and
 * eleven text views through typed final fields instead of repeated lookups. Both inflate overloads
 * funnel into bind, which checks every required child in a fixed order and builds the binding only
 * when all are present. The fields are set once in the private constructor, so a binding never
 * holds a null view. getRoot returns the outer card, which is the same object as cardView.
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

public final class DetailCardBinding implements ViewBinding {
  /**
   * The root and cardView fields both receive the rootView cast in bind, so they always refer to
   * one CardView.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Private so that instances come only from bind, after each view has been checked non-null.
   */
  private DetailCardBinding(@NonNull CardView root, @NonNull CardView cardView,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView captionText, @NonNull AppCompatTextView bodyText,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView locationText, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView ratingText, @NonNull AppCompatTextView countText,
      @NonNull AppCompatTextView footerText) {
    this.root = root;
    this.cardView = cardView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.bodyText = bodyText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.locationText = locationText;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.countText = countText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the layout_* attributes of the card's root are not turned into
   * layout params and the card is left detached for the caller to add.
   */
  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // suited to that parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.detail_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent child, and ClassCastException if rootView
   * is not a CardView.
   */
  @NonNull
  public static DetailCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Control leaves this block other than by return only through a break after a failed lookup,
    // so id then still holds the failing identifier for the message after it.
    missingId: {
      // The root itself is the card, so no lookup is done for it and it can never be reported
      // missing.
      CardView cardView = (CardView) rootView;

      id = R.id.imageView;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id. A view of another type under that id fails the cast on assignment instead.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.captionText;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      AppCompatTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // Example: with dateText and footerText both absent, the block exits at this check and the
      // exception names dateText. footerText is never searched for.
      id = R.id.dateText;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.timeText;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.locationText;
      AppCompatTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.priceText;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.ratingText;
      AppCompatTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.countText;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The same rootView is passed twice, as the private root and as the public cardView.
      return new DetailCardBinding((CardView) rootView, cardView, imageView, contentLayout,
          titleText, subtitleText, captionText, bodyText, dateText, timeText, locationText,
          priceText, ratingText, countText, footerText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
