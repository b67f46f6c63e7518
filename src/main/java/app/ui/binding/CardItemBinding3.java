/*
 * Wraps the view tree inflated from R.layout.card_item and exposes as final fields its root
 * CardView plus ten child views, including an ImageButton and a LinearLayoutCompat container. The
 * inflate overloads build the layout and pass its root to bind, which casts the root and looks up
 * each child by ID in a fixed order before calling the private constructor. Field names differ
 * from the layout IDs: layout is found through R.id.contentLayout and button through
 * R.id.actionButton. Renaming an ID in the layout therefore means changing the matching lookup
 * here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import md.netinfo.adminapp.R;

public final class CardItemBinding3 implements ViewBinding {
  /**
   * Refers to the same CardView as cardView and is returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayoutCompat container;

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

  private CardItemBinding3(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout layout, @NonNull ImageButton button,
      @NonNull AppCompatImageView image, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView dateView, @NonNull AppCompatTextView valueView,
      @NonNull AppCompatTextView labelView, @NonNull AppCompatTextView footerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layout = layout;
    this.button = button;
    this.image = image;
    this.container = container;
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
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here because attachToRoot is
    // false; attachment happens in the next step. Passing attachToParent as true with a null
    // parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding3 bind(@NonNull View rootView) {
    int id;
    // Every step writes the ID it is about to search into id, so breaking out of this block leaves
    // the first missing view's ID for the error below. With actionButton and itemFooter both
    // missing, only actionButton is reported.
    missingId: {
      // Casting first means a root that is not a CardView fails with ClassCastException before any
      // child is searched.
      CardView cardView = (CardView) rootView;

      // findChildViewById searches the root's descendants, so these IDs must belong to views
      // inside the card, not to the card itself.
      id = R.id.contentLayout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.actionButton;
      ImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.itemImage;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.itemSubtitle;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.itemDate;
      AppCompatTextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.itemValue;
      AppCompatTextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.itemLabel;
      AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.itemFooter;
      AppCompatTextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      return new CardItemBinding3((CardView) rootView, cardView, layout, button, image, container,
          titleView, subtitleView, dateView, valueView, labelView, footerView);
    }
    // Resolves the missing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
