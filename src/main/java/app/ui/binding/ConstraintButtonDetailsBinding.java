/*
 * Inflates the view_details_with_extra layout and keeps typed references to its ConstraintLayout
 * root and four required descendants: a LinearLayoutCompat, a button and two text views. Both
 * inflate overloads end in bind. bind looks up each descendant by id and builds the binding only
 * when all four are found. If any is missing, it throws an exception that names the resource id.
 * All references are final, so a binding stays tied to the one view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.netinfo.adminapp.R;

public final class ConstraintButtonDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    private ConstraintButtonDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat linearLayout, @NonNull AppCompatButton actionButton,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintButtonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintButtonDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's own root rather than the
        // parent. When attachToParent is true, the root is added by hand, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.view_details_with_extra, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintButtonDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block skips the return and reaches the error path with id
        // still holding the failed lookup. Lookups run top to bottom, so if both action_button and
        // title_text_view are missing, only action_button is reported.
        missingId: {
            id = R.id.details_container;
            LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text_view;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The inflated root must be a ConstraintLayout. Any other root type fails here with a
            // ClassCastException, not with the missing-view message.
            return new ConstraintButtonDetailsBinding((ConstraintLayout) rootView, linearLayout,
                    actionButton, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
