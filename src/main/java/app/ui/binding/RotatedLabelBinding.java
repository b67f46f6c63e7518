/*
 * Binds the rotated_label layout, whose root is a LinearLayoutCompat, to nine child views: image
 * views, two Rotated90TextView labels, a divider, a RelativeLayout container and two text views.
 * Both inflate overloads build the tree and pass its root to bind. bind looks up each child in
 * order and throws a NullPointerException naming the first id it cannot find. The root is kept
 * only in the private root field, with no public duplicate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.view.custom.Rotated90TextView;

public final class RotatedLabelBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayoutCompat root;
    @androidx.annotation.NonNull
    public final AppCompatImageView icon;
    @androidx.annotation.NonNull
    public final Rotated90TextView verticalLabel;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final RelativeLayout container;
    @androidx.annotation.NonNull
    public final AppCompatImageView arrow;
    @androidx.annotation.NonNull
    public final AppCompatTextView title;
    @androidx.annotation.NonNull
    public final Rotated90TextView verticalSubtitle;
    @androidx.annotation.NonNull
    public final AppCompatImageView thumbnail;
    @androidx.annotation.NonNull
    public final AppCompatTextView caption;

    private RotatedLabelBinding(@androidx.annotation.NonNull LinearLayoutCompat root, @androidx.annotation.NonNull AppCompatImageView icon,
            @androidx.annotation.NonNull Rotated90TextView verticalLabel, @androidx.annotation.NonNull View divider,
            @androidx.annotation.NonNull RelativeLayout container, @androidx.annotation.NonNull AppCompatImageView arrow,
            @androidx.annotation.NonNull AppCompatTextView title, @androidx.annotation.NonNull Rotated90TextView verticalSubtitle,
            @androidx.annotation.NonNull AppCompatImageView thumbnail, @androidx.annotation.NonNull AppCompatTextView caption) {
        this.root = root;
        this.icon = icon;
        this.verticalLabel = verticalLabel;
        this.divider = divider;
        this.container = container;
        this.arrow = arrow;
        this.title = title;
        this.verticalSubtitle = verticalSubtitle;
        this.thumbnail = thumbnail;
        this.caption = caption;
    }

    @androidx.annotation.NonNull
    public static RotatedLabelBinding bind(@androidx.annotation.NonNull View rootView) {
        // id records the lookup in progress, so the throw reports the first missing view. For
        // example, if icon and verticalLabel are found but divider is not, the message names
        // R.id.divider.
        int id = R.id.icon;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon != null) {
            id = R.id.verticalLabel;
            Rotated90TextView verticalLabel = ViewBindings.findChildViewById(rootView, R.id.verticalLabel);
            if (verticalLabel != null) {
                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                if (divider != null) {
                    id = R.id.labelContainer;
                    // This lookup uses R.id.labelContainer even though the local and field are
                    // named container; the error message reports the layout id.
                    RelativeLayout container = ViewBindings.findChildViewById(rootView, R.id.labelContainer);
                    if (container != null) {
                        id = R.id.arrow;
                        AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
                        if (arrow != null) {
                            id = R.id.title;
                            AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                            if (title != null) {
                                id = R.id.verticalSubtitle;
                                Rotated90TextView verticalSubtitle = ViewBindings.findChildViewById(rootView, R.id.verticalSubtitle);
                                if (verticalSubtitle != null) {
                                    id = R.id.thumbnail;
                                    AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
                                    if (thumbnail != null) {
                                        id = R.id.labelCaption;
                                        // This lookup uses R.id.labelCaption; a missing caption is
                                        // therefore reported under that id.
                                        AppCompatTextView caption = ViewBindings.findChildViewById(rootView, R.id.labelCaption);
                                        if (caption != null) {
                                            // The root is cast here, only after all nine lookups
                                            // succeed. A root that is not a LinearLayoutCompat
                                            // throws ClassCastException only when every child
                                            // exists; otherwise the missing-view exception comes
                                            // first.
                                            return new RotatedLabelBinding((LinearLayoutCompat) rootView, icon, verticalLabel, divider, container, arrow, title, verticalSubtitle, thumbnail, caption);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is not in the app's
        // resources, which replaces this message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static RotatedLabelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RotatedLabelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the LinearLayoutCompat itself, so bind can
        // cast it; true would return parent.
        View root = inflater.inflate(R.layout.rotated_label, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public LinearLayoutCompat getRoot() {
        return this.root;
    }
}
