/*
 * Wraps an inflated list_item_card layout, giving typed access to the card root, two images, a
 * content container and five text views. The inflate overloads create the views and hand them to
 * bind. bind looks each child up in a fixed order and either returns a fully populated binding or
 * throws, naming the first absent id. Several fields are looked up under ids that differ from
 * their names, so the ids in bind, not the field names, must match the layout.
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

public final class ListItemCardBinding implements ViewBinding {
  /**
   * Same CardView as cardView, because bind passes the one root for both.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView statusText;

  private ListItemCardBinding(@NonNull CardView root, @NonNull CardView cardView,
      @NonNull AppCompatImageView leftImage, @NonNull AppCompatImageView rightImage,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView statusText) {
    this.root = root;
    this.cardView = cardView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and leaves the card detached.
   */
  @NonNull
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.list_item_card, parent, false);
    // parent must be non-null here or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      CardView cardView = (CardView) rootView;

      // leftImage comes from the id imageView, not from an id named after the field, so renaming
      // that id in the layout breaks this lookup.
      id = R.id.imageView;
      AppCompatImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.rightImage;
      AppCompatImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The four text fields from here through priceText use ids with an item prefix, so titleText
      // is found under itemTitleText. statusText alone uses a plain id.
      id = R.id.itemTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.itemSubtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Example: if itemDateText is missing, the block breaks here with id holding that value.
      // priceText and statusText are never searched, and the exception reports itemDateText.
      id = R.id.itemDateText;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.itemPriceText;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root and cardView arguments are the same rootView, already known to be a CardView from
      // the cast at the top of the block.
      return new ListItemCardBinding((CardView) rootView, cardView, leftImage, rightImage,
          contentLayout, titleText, subtitleText, dateText, priceText, statusText);
    }
    // Converts the failing id into its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
