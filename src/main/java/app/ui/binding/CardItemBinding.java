package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import md.netinfo.adminapp.utils.view.KSNKRecyclerView;

/** View binding for a card with a button, a list and a title. */
public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final CardView card;

  @NonNull
  public final KSNKRecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * rootView and card receive the same CardView instance.
   */
  private CardItemBinding(@NonNull CardView rootView, @NonNull ImageButton button,
      @NonNull CardView card, @NonNull KSNKRecyclerView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /** Inflates {@link CardItemBinding} without a parent. */
  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  /**
   * Inflates {@link CardItemBinding}.
   * @param inflater LayoutInflater used to inflate the view.
   * @param parent The parent container the inflated layout is attached to, or null.
   * @param attachToParent Whether the inflated layout should be attached to {@code parent}.
   */
  @NonNull
  public static CardItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added below, and only when
    // attachToParent is true. A true flag with a null parent throws at addView.
    View inflatedView = inflater.inflate(2131493054, parent, false);
    if (attachToParent) {
      parent.addView(inflatedView);
    }
    return bind(inflatedView);
  }

  /** Binds existing view. */
  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the latest looked-up ID, so any break names the view that was not found.
    missingId: {
      id = 2131296390;
      ImageButton button = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, not the missing-view
      // message.
      CardView card = (CardView) rootView;

      id = 2131296775;
      KSNKRecyclerView list = (KSNKRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131296845;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CardItemBinding((CardView) rootView, button, card, list, title);
    }
    // Throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
