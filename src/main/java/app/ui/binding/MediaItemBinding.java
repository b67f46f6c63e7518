/*
 * Binds a media card to typed fields: play and share buttons, a thumbnail, and a column of text
 * views. The inflate overloads build the layout from a fixed resource and hand the root to bind.
 * bind casts it to CardView, looks up eight required children in order, and builds the binding
 * only when all are present. The card is stored as both the private root view and the public root
 * field; nothing else is kept.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.netinfo.adminapp.R;

public final class MediaItemBinding implements ViewBinding {
    /**
     * Same CardView as root. bind passes one cast object for both fields.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView root;

    @NonNull
    public final ImageButton playButton;

    @NonNull
    public final ImageButton shareButton;

    /**
     * Holds the view with id iconImage, as looked up in bind.
     */
    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final LinearLayoutCompat infoLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final AppCompatTextView dateText;

    private MediaItemBinding(
            @NonNull CardView rootView,
            @NonNull CardView root,
            @NonNull ImageButton playButton,
            @NonNull ImageButton shareButton,
            @NonNull AppCompatImageView thumbnail,
            @NonNull LinearLayoutCompat infoLayout,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView durationText,
            @NonNull AppCompatTextView dateText
    ) {
        this.rootView = rootView;
        this.root = root;
        this.playButton = playButton;
        this.shareButton = shareButton;
        this.thumbnail = thumbnail;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaItemBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a CardView fails with
        // ClassCastException even when all children exist.
        var root = (CardView) rootView;
        int id;
        // Left with the id of the first view that is missing
        missingId: {
            // Example: with playButton found and shareButton missing, id stays at R.id.shareButton
            // and the six later lookups never run.
            id = R.id.playButton;
            ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) { break missingId; }

            id = R.id.shareButton;
            ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) { break missingId; }

            // The thumbnail field takes the AppCompatImageView with id iconImage. A missing one is
            // reported under the name iconImage, not thumbnail.
            id = R.id.iconImage;
            AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) { break missingId; }

            id = R.id.infoLayout;
            LinearLayoutCompat infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) { break missingId; }

            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) { break missingId; }

            id = R.id.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) { break missingId; }

            id = R.id.durationText;
            AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) { break missingId; }

            id = R.id.dateText;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) { break missingId; }

            // Reached only when all eight lookups succeeded. root is passed twice so getRoot and
            // the public root field return the same card.
            return new MediaItemBinding(
                    root,
                    root,
                    playButton,
                    shareButton,
                    thumbnail,
                    infoLayout,
                    titleText,
                    subtitleText,
                    durationText,
                    dateText
            );
        }
        // Reached only through a break. getResourceName turns the failed id into its full resource
        // name for the message.
        var resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static MediaItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and never attaches the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so the inflater only takes layout params from the parent.
        // attachToParent true requires a non-null parent.
        var root = inflater.inflate(2131493062, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }
}
