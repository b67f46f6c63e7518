/*
 * Binds a drawer-rooted form screen to typed fields: text inputs with their layouts, buttons, a
 * list, an icon and several text views. The inflate overloads build the layout from a fixed
 * resource and give its root to bind. bind looks up eighteen required children in a fixed order
 * and stops at the first one absent. The drawer is stored both as the private root view and as the
 * public root field. Nothing else is kept: the binding is a set of references filled once and
 * never changed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.utils.view.KSNKRecyclerView;

public final class FormScreenBinding implements ViewBinding {
    /**
     * Same DrawerLayout as root. bind passes one cast object for both.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final CardView cardView;

    /**
     * Typed as plain View, so a view of any class carrying this id passes the lookup.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final DrawerLayout root;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Declared as TextView rather than AppCompatTextView, so the lookup accepts any TextView
     * subclass with the messageText id.
     */
    @NonNull
    public final TextView messageText;

    /**
     * Filled from the view with id formRecyclerList, not an id matching this field's name.
     */
    @NonNull
    public final KSNKRecyclerView recyclerList;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatTextView helperText;

    private FormScreenBinding(
            @NonNull DrawerLayout rootView,
            @NonNull FloatingActionButton fab,
            @NonNull MaterialButton submitButton,
            @NonNull CardView cardView,
            @NonNull View dividerView,
            @NonNull DrawerLayout root,
            @NonNull TextInputEditText nameInput,
            @NonNull TextInputEditText emailInput,
            @NonNull AppCompatImageView iconImage,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView messageText,
            @NonNull KSNKRecyclerView recyclerList,
            @NonNull TextInputLayout nameLayout,
            @NonNull TextInputLayout emailLayout,
            @NonNull ConstraintLayout formLayout,
            @NonNull AppCompatTextView hintText,
            @NonNull AppCompatTextView errorText,
            @NonNull AppCompatTextView captionText,
            @NonNull AppCompatTextView footerText,
            @NonNull AppCompatTextView helperText
    ) {
        this.rootView = rootView;
        this.fab = fab;
        this.submitButton = submitButton;
        this.cardView = cardView;
        this.dividerView = dividerView;
        this.root = root;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.recyclerList = recyclerList;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.formLayout = formLayout;
        this.hintText = hintText;
        this.errorText = errorText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.helperText = helperText;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormScreenBinding bind(@NonNull View rootView) {
        int id;
        // Left with the id of the first view that is missing
        missingId: {
            // The first four lookups run before the root is cast. A missing fab, submitButton,
            // cardView or dividerView is therefore reported even when the root is not a
            // DrawerLayout.
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) { break missingId; }

            id = R.id.submitButton;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) { break missingId; }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) { break missingId; }

            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) { break missingId; }

            // The cast sits inside the labeled block after four lookups. A root that is not a
            // DrawerLayout, with those four present, throws ClassCastException here, and no later
            // child is checked.
            var root = (DrawerLayout) rootView;
            id = R.id.nameInput;
            TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) { break missingId; }

            id = R.id.emailInput;
            TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) { break missingId; }

            id = R.id.iconImage;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) { break missingId; }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) { break missingId; }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) { break missingId; }

            id = R.id.formRecyclerList;
            KSNKRecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) { break missingId; }

            id = R.id.nameLayout;
            TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) { break missingId; }

            id = R.id.emailLayout;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) { break missingId; }

            id = R.id.formLayout;
            ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
            if (formLayout == null) { break missingId; }

            id = R.id.hintText;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) { break missingId; }

            id = R.id.errorText;
            AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) { break missingId; }

            id = R.id.captionText;
            AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) { break missingId; }

            id = R.id.footerText;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) { break missingId; }

            // The helperText field takes the view with id dateText. If it is absent, the message
            // names dateText, not helperText.
            id = R.id.dateText;
            AppCompatTextView helperText = ViewBindings.findChildViewById(rootView, id);
            if (helperText == null) { break missingId; }

            // Reached only when all eighteen lookups succeed. root goes in twice, as the private
            // root view and as the public root field.
            return new FormScreenBinding(
                    root,
                    fab,
                    submitButton,
                    cardView,
                    dividerView,
                    root,
                    nameInput,
                    emailInput,
                    iconImage,
                    contentLayout,
                    messageText,
                    recyclerList,
                    nameLayout,
                    emailLayout,
                    formLayout,
                    hintText,
                    errorText,
                    captionText,
                    footerText,
                    helperText
            );
        }
        // Example: with fab through messageText found but formRecyclerList missing, id is
        // R.id.formRecyclerList and the message carries that resource name.
        var resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FormScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and never attaches the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given with attach false so its layout params apply, and attaching is done
        // by addView. addView needs a non-null parent when attachToParent is true.
        var root = inflater.inflate(2131492928, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }
}
