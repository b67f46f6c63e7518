/*
 * Binds an overlay layout whose FrameLayout root holds a progress bar, and exposes both as typed
 * fields. inflateAttached inflates the layout, optionally adds it to a parent, then calls bind.
 * bind resolves the progress bar by id, throwing a NullPointerException with the id's resource
 * name if it is absent, and only then casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingOverlayBinding implements ViewBinding {

    /**
     * rootLayout and container point to the same FrameLayout, because bind passes the root for
     * both.
     */
    @NonNull private final FrameLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout container;

    // ===================== FACTORY =====================

    @NonNull
    public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static LoadingOverlayBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is never asked to attach, so the root itself comes back. Any attaching
        // happens through addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(2131493061, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    // ===================== BIND =====================

    @NonNull
    public static LoadingOverlayBinding bind(@NonNull View rootView) {

        // The id is held in a local so the lookup and the error message are guaranteed to use the
        // same value.
        int progressId = 2131296937;

        ProgressBar progressBar =
                ViewBindings.findChildViewById(rootView, progressId);

        // Unlike the other bindings here, the throw is written inline instead of calling a helper,
        // but it builds the same message.
        if (progressBar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " +
                            rootView.getResources().getResourceName(progressId)
            );
        }

        // The cast comes after the child check, so a missing progress bar is reported before a
        // wrong root type.
        FrameLayout rootLayout = (FrameLayout) rootView;

        return new LoadingOverlayBinding(
                rootLayout,
                progressBar,
                rootLayout
        );
    }

    // ===================== CONSTRUCTOR =====================

    private LoadingOverlayBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull ProgressBar progressBar,
            @NonNull FrameLayout container
    ) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.container = container;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
