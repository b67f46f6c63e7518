/*
 * Binds the views of a dialog card (a title, two buttons and a list) to typed fields. The inflate
 * overloads build the layout from a fixed resource and pass its root to bind. bind looks up the
 * four required children by id in order and only then casts the root to CardView for the binding.
 * The instance keeps nothing but those references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.utils.view.KSNKRecyclerView;

public final class DialogCardBinding implements ViewBinding {
    /**
     * The card is reachable only through getRoot; no public field exposes it.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final MaterialButton okButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final KSNKRecyclerView itemList;

    private DialogCardBinding(
            @NonNull CardView rootView,
            @NonNull AppCompatTextView titleText,
            @NonNull MaterialButton okButton,
            @NonNull MaterialButton cancelButton,
            @NonNull KSNKRecyclerView itemList
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCardBinding bind(@NonNull View rootView) {
        int id;
        // Left with the id of the first view that is missing
        missingId: {
            // The titleText field is filled from the view with id dialogTitleText. A missing title
            // stops the search first, before the buttons or the list are checked.
            id = R.id.dialogTitleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) { break missingId; }

            id = R.id.okButton;
            MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) { break missingId; }

            id = R.id.cancelButton;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) { break missingId; }

            id = R.id.itemList;
            KSNKRecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) { break missingId; }

            // The cast to CardView happens only after all four children are found. A missing child
            // is therefore reported as NullPointerException first, while a root of another type
            // with every child present fails here with ClassCastException.
            return new DialogCardBinding(
                    (CardView) rootView,
                    titleText,
                    okButton,
                    cancelButton,
                    itemList
            );
        }
        // id still holds the id whose lookup returned null. Example: R.id.okButton when the title
        // exists but the OK button does not.
        var resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater, so the parent only
        // supplies layout params. attachToParent true requires a non-null parent.
        var root = inflater.inflate(2131493071, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }
}
