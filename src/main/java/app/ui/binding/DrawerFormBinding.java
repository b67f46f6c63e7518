/*
 * Binds the drawer_form layout, whose root is a DrawerLayout, to fifteen typed child views: a
 * check box, a content view, a floating action button, text fields and labels, an avatar, a badge,
 * a progress bar, a list and three dropdowns. Both inflate overloads build the tree from
 * R.layout.drawer_form and pass its root to bind. bind looks up the children one after another in
 * a fixed order and stops at the first one that is missing, throwing a NullPointerException that
 * names that id. When every lookup succeeds, it builds the binding, passing the root both as the
 * private root and as drawerLayout. Callers then read the public final fields directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.view.custom.FramedImageViewCompat;

public final class DrawerFormBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final DrawerLayout root;
    @androidx.annotation.NonNull
    public final AppCompatCheckBox checkBox;
    @androidx.annotation.NonNull
    public final View contentView;
    @androidx.annotation.NonNull
    public final DrawerLayout drawerLayout;
    @androidx.annotation.NonNull
    public final FloatingActionButton fab;
    @androidx.annotation.NonNull
    public final TextInputLayout inputLayout;
    @androidx.annotation.NonNull
    public final AppCompatTextView label;
    @androidx.annotation.NonNull
    public final ConstraintLayout container;
    @androidx.annotation.NonNull
    public final AppCompatTextView subtitle;
    @androidx.annotation.NonNull
    public final AppCompatTextView caption;
    @androidx.annotation.NonNull
    public final FramedImageViewCompat avatar;
    @androidx.annotation.NonNull
    public final AppCompatTextView badge;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final AppCompatAutoCompleteTextView firstDropdown;
    @androidx.annotation.NonNull
    public final AppCompatAutoCompleteTextView secondDropdown;
    @androidx.annotation.NonNull
    public final AppCompatAutoCompleteTextView thirdDropdown;

    private DrawerFormBinding(@androidx.annotation.NonNull DrawerLayout root, @androidx.annotation.NonNull AppCompatCheckBox checkBox,
            @androidx.annotation.NonNull View contentView, @androidx.annotation.NonNull DrawerLayout drawerLayout,
            @androidx.annotation.NonNull FloatingActionButton fab, @androidx.annotation.NonNull TextInputLayout inputLayout,
            @androidx.annotation.NonNull AppCompatTextView label, @androidx.annotation.NonNull ConstraintLayout container,
            @androidx.annotation.NonNull AppCompatTextView subtitle, @androidx.annotation.NonNull AppCompatTextView caption,
            @androidx.annotation.NonNull FramedImageViewCompat avatar, @androidx.annotation.NonNull AppCompatTextView badge,
            @androidx.annotation.NonNull ProgressBar progressBar, @androidx.annotation.NonNull RecyclerView recyclerView,
            @androidx.annotation.NonNull AppCompatAutoCompleteTextView firstDropdown,
            @androidx.annotation.NonNull AppCompatAutoCompleteTextView secondDropdown,
            @androidx.annotation.NonNull AppCompatAutoCompleteTextView thirdDropdown) {
        this.root = root;
        this.checkBox = checkBox;
        this.contentView = contentView;
        this.drawerLayout = drawerLayout;
        this.fab = fab;
        this.inputLayout = inputLayout;
        this.label = label;
        this.container = container;
        this.subtitle = subtitle;
        this.caption = caption;
        this.avatar = avatar;
        this.badge = badge;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
        this.thirdDropdown = thirdDropdown;
    }

    @androidx.annotation.NonNull
    public static DrawerFormBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is updated just before each lookup. After a failed check, control falls through every
        // enclosing if to the single throw, and the message names the id of the failed lookup. For
        // example, if checkBox, contentView and fab are found but inputLayout is not, the message
        // names R.id.inputLayout.
        int id = R.id.checkBox;
        AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.checkBox);
        if (checkBox != null) {
            id = R.id.contentView;
            View contentView = ViewBindings.findChildViewById(rootView, R.id.contentView);
            if (contentView != null) {
                // The cast happens only after checkBox and contentView are found. A root that is
                // not a DrawerLayout therefore fails with ClassCastException, but only when those
                // two views exist; if one of them is missing, the missing-view exception is thrown
                // first.
                DrawerLayout drawerLayout = (DrawerLayout) rootView;
                id = R.id.fab;
                FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.fab);
                if (fab != null) {
                    id = R.id.inputLayout;
                    TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, R.id.inputLayout);
                    if (inputLayout != null) {
                        id = R.id.label;
                        AppCompatTextView label = ViewBindings.findChildViewById(rootView, R.id.label);
                        if (label != null) {
                            id = R.id.container;
                            // The lookup order here sets which id is reported when several views
                            // are missing: only the first one in this sequence is named, and the
                            // lookups after it never run.
                            ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
                            if (container != null) {
                                id = R.id.subtitle;
                                AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
                                if (subtitle != null) {
                                    id = R.id.caption;
                                    AppCompatTextView caption = ViewBindings.findChildViewById(rootView, R.id.caption);
                                    if (caption != null) {
                                        id = R.id.avatar;
                                        FramedImageViewCompat avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
                                        if (avatar != null) {
                                            id = R.id.badge;
                                            AppCompatTextView badge = ViewBindings.findChildViewById(rootView, R.id.badge);
                                            if (badge != null) {
                                                id = R.id.progressBar;
                                                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
                                                if (progressBar != null) {
                                                    id = R.id.recyclerView;
                                                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                                                    if (recyclerView != null) {
                                                        id = R.id.firstDropdown;
                                                        AppCompatAutoCompleteTextView firstDropdown = ViewBindings.findChildViewById(rootView, R.id.firstDropdown);
                                                        if (firstDropdown != null) {
                                                            id = R.id.secondDropdown;
                                                            AppCompatAutoCompleteTextView secondDropdown = ViewBindings.findChildViewById(rootView, R.id.secondDropdown);
                                                            if (secondDropdown != null) {
                                                                id = R.id.thirdDropdown;
                                                                AppCompatAutoCompleteTextView thirdDropdown = ViewBindings.findChildViewById(rootView, R.id.thirdDropdown);
                                                                if (thirdDropdown != null) {
                                                                    // The argument order must match the constructor
                                                                    // parameters exactly. drawerLayout is passed twice,
                                                                    // once as root and once as the drawerLayout field.
                                                                    // Swapping two arguments of the same type, such as
                                                                    // the three dropdowns or the text views, would
                                                                    // compile but bind the wrong views.
                                                                    return new DrawerFormBinding(drawerLayout, checkBox, contentView, drawerLayout, fab, inputLayout, label, container, subtitle, caption, avatar, badge, progressBar, recyclerView, firstDropdown, secondDropdown, thirdDropdown);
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
            }
        }
        // getResourceName turns the numeric id into a readable resource name for the message. If
        // the id is not in the app's resources, it throws its own Resources.NotFoundException
        // instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static DrawerFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DrawerFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own DrawerLayout rather than
        // the parent, which bind would otherwise receive and fail to cast.
        View root = inflater.inflate(R.layout.drawer_form, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; otherwise addView throws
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
