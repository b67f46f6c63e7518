/*
 * Binds the views of one contact card layout to typed fields, so callers reach each child without
 * repeated lookups. Both inflate overloads build the layout from a fixed resource and pass its
 * root to bind. Callers that already hold the view tree can call bind directly. bind casts the
 * root to CardView, looks up eight required children by id in a fixed order, and builds the
 * binding only when all are present. The binding holds only the view references it was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.view.custom.FramedImageViewCompat;

public final class ContactItemBinding implements ViewBinding {
    /**
     * Holds the card returned by getRoot. bind passes the same cast object for this field and for
     * root, and the private constructor is only called from bind, so both fields always refer to
     * one view.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView root;

    @NonNull
    public final AppCompatCheckBox selectBox;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView emailText;

    @NonNull
    public final AppCompatTextView phoneText;

    @NonNull
    public final AppCompatTextView addressText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final FramedImageViewCompat avatarImage;

    @NonNull
    public final AppCompatTextView statusText;

    private ContactItemBinding(
            @NonNull CardView rootView,
            @NonNull CardView root,
            @NonNull AppCompatCheckBox selectBox,
            @NonNull AppCompatTextView nameText,
            @NonNull AppCompatTextView emailText,
            @NonNull AppCompatTextView phoneText,
            @NonNull AppCompatTextView addressText,
            @NonNull AppCompatTextView noteText,
            @NonNull FramedImageViewCompat avatarImage,
            @NonNull AppCompatTextView statusText
    ) {
        this.rootView = rootView;
        this.root = root;
        this.selectBox = selectBox;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.noteText = noteText;
        this.avatarImage = avatarImage;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactItemBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a CardView fails with
        // ClassCastException even when every child exists.
        var root = (CardView) rootView;
        int id;
        // Left with the id of the first view that is missing
        missingId: {
            // The first null breaks out of the block, so the order of these checks decides what is
            // reported. Example: if emailText and phoneText are both absent, id stays at
            // R.id.emailText and only that name appears in the message.
            id = R.id.selectBox;
            // findChildViewById searches the descendants of the root but not the root itself, and
            // returns null when none has the id. A view with the id but of another class fails the
            // assignment's cast with ClassCastException and never reaches the null check.
            AppCompatCheckBox selectBox = ViewBindings.findChildViewById(rootView, id);
            if (selectBox == null) { break missingId; }

            id = R.id.nameText;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) { break missingId; }

            id = R.id.emailText;
            AppCompatTextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) { break missingId; }

            id = R.id.phoneText;
            AppCompatTextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) { break missingId; }

            id = R.id.addressText;
            AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) { break missingId; }

            id = R.id.noteText;
            AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) { break missingId; }

            id = R.id.avatarImage;
            FramedImageViewCompat avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) { break missingId; }

            id = R.id.statusText;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) { break missingId; }

            // Reached only when all eight lookups succeeded. root is passed twice, so getRoot and
            // the public root field return the same card.
            return new ContactItemBinding(
                    root,
                    root,
                    selectBox,
                    nameText,
                    emailText,
                    phoneText,
                    addressText,
                    noteText,
                    avatarImage,
                    statusText
            );
        }
        // Reached only through a break, with id still set to the failed lookup. getResourceName
        // turns that id into its full package:type/entry name for the message.
        var resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view gets no layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given with attach false so the inflater can build layout params for it,
        // while attaching is left to addView on the next line. When attachToParent is true, parent
        // must be non-null because addView is called on it.
        var root = inflater.inflate(2131492926, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }
}
