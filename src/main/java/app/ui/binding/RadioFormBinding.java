/*
 * Binds the radio_form layout, whose root is a DrawerLayout, to typed fields: two edit texts, a
 * dropdown, a save button, three input layouts, a progress bar, three radio buttons with their
 * group, and a footer text. The inflate overloads build the tree and hand its root to bind. bind
 * casts the root first, then looks up thirteen children in a fixed order. It throws a
 * NullPointerException naming the first missing id, or builds the binding with the root passed
 * both as root and as drawerLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import md.netinfo.adminapp.R;

public final class RadioFormBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final DrawerLayout root;
    @androidx.annotation.NonNull
    public final DrawerLayout drawerLayout;
    @androidx.annotation.NonNull
    public final TextInputEditText nameEdit;
    @androidx.annotation.NonNull
    public final TextInputEditText emailEdit;
    @androidx.annotation.NonNull
    public final AppCompatAutoCompleteTextView typeDropdown;
    @androidx.annotation.NonNull
    public final FloatingActionButton saveButton;
    @androidx.annotation.NonNull
    public final TextInputLayout firstInputLayout;
    @androidx.annotation.NonNull
    public final TextInputLayout secondInputLayout;
    @androidx.annotation.NonNull
    public final TextInputLayout thirdInputLayout;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final AppCompatRadioButton firstRadio;
    @androidx.annotation.NonNull
    public final AppCompatRadioButton secondRadio;
    @androidx.annotation.NonNull
    public final AppCompatRadioButton thirdRadio;
    @androidx.annotation.NonNull
    public final RadioGroup radioGroup;
    @androidx.annotation.NonNull
    public final AppCompatTextView footerText;

    private RadioFormBinding(@androidx.annotation.NonNull DrawerLayout root, @androidx.annotation.NonNull DrawerLayout drawerLayout,
            @androidx.annotation.NonNull TextInputEditText nameEdit, @androidx.annotation.NonNull TextInputEditText emailEdit,
            @androidx.annotation.NonNull AppCompatAutoCompleteTextView typeDropdown, @androidx.annotation.NonNull FloatingActionButton saveButton,
            @androidx.annotation.NonNull TextInputLayout firstInputLayout, @androidx.annotation.NonNull TextInputLayout secondInputLayout,
            @androidx.annotation.NonNull TextInputLayout thirdInputLayout, @androidx.annotation.NonNull ProgressBar progressBar,
            @androidx.annotation.NonNull AppCompatRadioButton firstRadio, @androidx.annotation.NonNull AppCompatRadioButton secondRadio,
            @androidx.annotation.NonNull AppCompatRadioButton thirdRadio, @androidx.annotation.NonNull RadioGroup radioGroup,
            @androidx.annotation.NonNull AppCompatTextView footerText) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.typeDropdown = typeDropdown;
        this.saveButton = saveButton;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.progressBar = progressBar;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.radioGroup = radioGroup;
        this.footerText = footerText;
    }

    @androidx.annotation.NonNull
    public static RadioFormBinding bind(@androidx.annotation.NonNull View rootView) {
        // Unlike the other drawer bindings, this cast comes before any lookup. A root that is not
        // a DrawerLayout throws ClassCastException immediately, even if children are missing.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        // id is reassigned before every lookup so the single throw at the end reports the failed
        // lookup. For example, if everything up to progressBar is found but firstRadio is not, the
        // message names R.id.firstRadio and the remaining lookups are skipped.
        int id = R.id.nameEdit;
        TextInputEditText nameEdit = ViewBindings.findChildViewById(rootView, R.id.nameEdit);
        if (nameEdit != null) {
            id = R.id.emailEdit;
            TextInputEditText emailEdit = ViewBindings.findChildViewById(rootView, R.id.emailEdit);
            if (emailEdit != null) {
                id = R.id.typeDropdown;
                AppCompatAutoCompleteTextView typeDropdown = ViewBindings.findChildViewById(rootView, R.id.typeDropdown);
                if (typeDropdown != null) {
                    id = R.id.saveButton;
                    FloatingActionButton saveButton = ViewBindings.findChildViewById(rootView, R.id.saveButton);
                    if (saveButton != null) {
                        id = R.id.firstInputLayout;
                        TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, R.id.firstInputLayout);
                        if (firstInputLayout != null) {
                            id = R.id.secondInputLayout;
                            TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, R.id.secondInputLayout);
                            if (secondInputLayout != null) {
                                id = R.id.thirdInputLayout;
                                TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, R.id.thirdInputLayout);
                                if (thirdInputLayout != null) {
                                    id = R.id.progressBar;
                                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
                                    if (progressBar != null) {
                                        id = R.id.firstRadio;
                                        // The three radio buttons are looked up before radioGroup,
                                        // so a layout missing both a radio button and the group
                                        // reports the radio button.
                                        AppCompatRadioButton firstRadio = ViewBindings.findChildViewById(rootView, R.id.firstRadio);
                                        if (firstRadio != null) {
                                            id = R.id.secondRadio;
                                            AppCompatRadioButton secondRadio = ViewBindings.findChildViewById(rootView, R.id.secondRadio);
                                            if (secondRadio != null) {
                                                id = R.id.thirdRadio;
                                                AppCompatRadioButton thirdRadio = ViewBindings.findChildViewById(rootView, R.id.thirdRadio);
                                                if (thirdRadio != null) {
                                                    id = R.id.radioGroup;
                                                    RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
                                                    if (radioGroup != null) {
                                                        id = R.id.footerText;
                                                        AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, R.id.footerText);
                                                        if (footerText != null) {
                                                            // The constructor takes many parameters of repeated
                                                            // types, such as three TextInputLayouts and three
                                                            // radio buttons. Reordering arguments would still
                                                            // compile but attach views to the wrong fields, so
                                                            // this call must follow the parameter order.
                                                            return new RadioFormBinding(drawerLayout, drawerLayout, nameEdit, emailEdit, typeDropdown, saveButton, firstInputLayout, secondInputLayout, thirdInputLayout, progressBar, firstRadio, secondRadio, thirdRadio, radioGroup, footerText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName builds the readable name; an id missing from the resources makes it
        // throw Resources.NotFoundException instead of this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static RadioFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RadioFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the DrawerLayout itself; passing true would
        // return parent, and the cast in bind would then apply to the wrong view.
        View root = inflater.inflate(R.layout.radio_form, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public DrawerLayout getRoot() {
        return this.root;
    }
}
