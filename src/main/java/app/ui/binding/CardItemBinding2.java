/*
 * Wraps an inflated card layout and exposes its CardView root and six descendant views as typed
 * final fields, so callers never look the views up themselves. Both inflate methods inflate the
 * layout, optionally add it to a parent, then hand the root to bind. bind resolves each child by
 * id and stops at the first absent one with a NullPointerException naming it. The private
 * constructor is reached only through bind, so every field of a built binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding2 implements ViewBinding {

    /**
     * Holds the same CardView instance as card, since bind passes the root for both; getRoot
     * returns this one to satisfy the ViewBinding contract.
     */
    @NonNull private final CardView rootCard;

    @NonNull public final CardView card;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final AppCompatTextView dateText;
    @NonNull public final AppCompatTextView statusText;
    @NonNull public final AppCompatTextView countText;
    @NonNull public final AppCompatImageView iconImage;

    // ===================== FACTORY =====================

    @NonNull
    public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching returns a detached root whose layout params come from no
        // parent; the caller must add it to a hierarchy.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding2 inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is given to the inflater only so it can build layout params for the root. The
        // inflater is never asked to attach, so inflate returns the layout's own root rather than
        // the parent, and bind receives that root.
        View root = inflater.inflate(2131492925, parent, false);

        // Attaching is done here instead, which requires a non-null parent whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    // ===================== BIND =====================

    @NonNull
    public static CardItemBinding2 bind(@NonNull View rootView) {

        // The root is cast before any lookup, so a root of another type throws ClassCastException
        // before any missing child can be reported.
        CardView card = (CardView) rootView;

        // findChildViewById searches only the root's descendants, not the root itself, and its
        // generic result is cast to the local's type. A view of another class with this id
        // therefore throws ClassCastException here rather than reaching the null check.
        AppCompatTextView titleText =
                ViewBindings.findChildViewById(rootView, 2131296432);
        // missing always throws, so no null reaches the constructor. When several ids are absent,
        // only the first in this lookup order appears in the message.
        if (titleText == null) missing(rootView, 2131296432);

        AppCompatTextView subtitleText =
                ViewBindings.findChildViewById(rootView, 2131296433);
        if (subtitleText == null) missing(rootView, 2131296433);

        AppCompatTextView dateText =
                ViewBindings.findChildViewById(rootView, 2131296434);
        if (dateText == null) missing(rootView, 2131296434);

        AppCompatTextView statusText =
                ViewBindings.findChildViewById(rootView, 2131296435);
        if (statusText == null) missing(rootView, 2131296435);

        AppCompatTextView countText =
                ViewBindings.findChildViewById(rootView, 2131296436);
        if (countText == null) missing(rootView, 2131296436);

        AppCompatImageView iconImage =
                ViewBindings.findChildViewById(rootView, 2131296437);
        if (iconImage == null) missing(rootView, 2131296437);

        // The root goes in twice, filling both rootCard and card with the same CardView.
        return new CardItemBinding2(
                card,
                card,
                titleText,
                subtitleText,
                dateText,
                statusText,
                countText,
                iconImage
        );
    }

    // ===================== CONSTRUCTOR =====================

    private CardItemBinding2(
            @NonNull CardView rootCard,
            @NonNull CardView card,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView dateText,
            @NonNull AppCompatTextView statusText,
            @NonNull AppCompatTextView countText,
            @NonNull AppCompatImageView iconImage
    ) {
        this.rootCard = rootCard;
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.countText = countText;
        this.iconImage = iconImage;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootCard;
    }

    // ===================== HELPER =====================

    private static void missing(@NonNull View view, int id) {
        // getResourceName turns the int id into its full package:type/entry name for the message.
        // An id these resources do not know makes that call throw Resources.NotFoundException
        // instead.
        throw new NullPointerException(
                "Missing required view with ID: " +
                        view.getResources().getResourceName(id)
        );
    }
}
