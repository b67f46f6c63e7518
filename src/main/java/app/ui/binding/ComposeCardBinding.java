/*
 * Exposes the views of a CardView-rooted layout: a ComposeView, a divider, several text views and
 * an icon image. Callers get an instance from inflate, which inflates and passes the root to bind,
 * or call bind directly on a tree that is already inflated. bind checks nine children in a fixed
 * order and either builds the binding with all of them or throws. Fields are final and assigned
 * once, so a binding stays tied to the views found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComposeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView footerText;

  private ComposeCardBinding(@NonNull CardView rootView, @NonNull ComposeView composeView,
      @NonNull View divider, @NonNull TextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull TextView detailText, @NonNull AppCompatTextView badgeText,
      @NonNull TextView captionText, @NonNull AppCompatImageView iconImage,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.badgeText = badgeText;
    this.captionText = captionText;
    this.iconImage = iconImage;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false makes the returned view the card itself
    // rather than the parent; attaching afterwards keeps bind working on the card's own subtree.
    View root = inflater.inflate(2131492953, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131296443;
      // The search starts at rootView's children, so the root itself never matches; a
      // non-ViewGroup root would yield null here and lead to the exception.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = 2131296501;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131296907;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296911;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131296914;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131296916;
      AppCompatTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = 2131296919;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131296921;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131296922;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a root that is not a CardView fails
      // with ClassCastException rather than with the missing-view message.
      return new ComposeCardBinding((CardView) rootView, composeView, divider, titleText,
          subtitleText, detailText, badgeText, captionText, iconImage, footerText);
    }
    // If, say, the icon image lookup fails, id holds the icon's id and the message names that
    // resource; the footer text is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
