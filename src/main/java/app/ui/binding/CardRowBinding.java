/*
 * Wraps an inflated card row layout and holds typed references to its root card, a check box, an
 * image, a constraint container and seven text labels. Callers either inflate the layout through
 * inflate or inflateAttached, which both end in bind, or call bind directly on a view already in
 * the hierarchy. bind looks up each child by id in a fixed order and builds the binding only if
 * all ten are found. The first missing child stops the lookup and raises a NullPointerException
 * that names that id. All fields are final and set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** View binding for a card row with a check box, an image and seven labels. */
public final class CardRowBinding implements ViewBinding {
  /**
   * Holds the same object as card; getRoot returns it typed as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final AppCompatTextView label4;

  @NonNull
  public final AppCompatTextView label5;

  @NonNull
  public final AppCompatTextView label6;

  @NonNull
  public final AppCompatTextView label7;

  private CardRowBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull CheckBox checkBox, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView label1,
      @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label3,
      @NonNull AppCompatTextView label4, @NonNull AppCompatTextView label5,
      @NonNull AppCompatTextView label6, @NonNull AppCompatTextView label7) {
    this.rootView = rootView;
    this.card = card;
    this.checkBox = checkBox;
    this.image = image;
    this.container = container;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /** Inflates {@link CardRowBinding} without a parent. */
  @NonNull
  public static CardRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is never
    // attached.
    return inflateAttached(inflater, null, false);
  }

  /**
   * Inflates {@link CardRowBinding}.
   * @param inflater LayoutInflater used to inflate the view.
   * @param parent The parent container the inflated layout is attached to, or null.
   * @param attachToParent Whether the inflated layout should be attached to {@code parent}.
   */
  @NonNull
  public static CardRowBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build layout params for the root.
    // attachToRoot is always false here, so the returned view is the layout root, not the parent,
    // and any attaching is done by the next step.
    View inflatedView = inflater.inflate(2131493057, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(inflatedView);
    }
    return bind(inflatedView);
  }

  /** Binds existing view. */
  @NonNull
  public static CardRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. After a break it still holds the id of the first view that
    // was not found, and the error message reports that id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than with the missing-view error.
      CardView card = (CardView) rootView;

      id = 2131296419;
      // findChildViewById returns null when no view under the root carries the id. Each null
      // breaks out of the labelled block at once, so the later lookups are skipped.
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // For example, if the check box is found but the image is not, id is left at this value and
      // the exception names the image, not any of the views below it.
      id = 2131296691;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131296910;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131297234;
      AppCompatTextView label1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = 2131297245;
      AppCompatTextView label2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = 2131297249;
      AppCompatTextView label3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = 2131297253;
      AppCompatTextView label4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = 2131297254;
      AppCompatTextView label5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = 2131297255;
      AppCompatTextView label6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = 2131297265;
      AppCompatTextView label7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      // Reached only when all ten child lookups succeeded; rootView and card are the same
      // CardView.
      return new CardRowBinding((CardView) rootView, card, checkBox, image, container, label1, label2, label3, label4, label5, label6, label7);
    }
    // getResourceName turns the numeric id into its resource name for the message, and it throws
    // Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
