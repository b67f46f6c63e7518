/*
 * Inflates the view_order_tabs layout, whose root must be a DrawerLayout, and binds six required
 * descendants: a text view, a divider, two LinearLayoutCompat sections, a progress bar and a
 * swipe-refresh container. inflate passes the new root to bind. bind walks the ids in a fixed
 * order with the root cast in the middle. It returns a binding only when every lookup succeeds,
 * and otherwise throws with the resource name of the first id it could not resolve.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.netinfo.adminapp.R;

public final class DrawerSwipeBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * This is typed as plain View, so whatever widget carries the divider id is accepted without a
     * cast to a narrower type.
     */
    @NonNull
    public final View separatorView;

    /**
     * This is the same object as rootView, reused by cast rather than found by id.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final LinearLayoutCompat footerLayout;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private DrawerSwipeBinding(@NonNull DrawerLayout rootView, @NonNull AppCompatTextView textView,
            @NonNull View separatorView, @NonNull DrawerLayout drawerLayout,
            @NonNull LinearLayoutCompat contentLayout, @NonNull LinearLayoutCompat footerLayout,
            @NonNull ContentLoadingProgressBar progressBar,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.textView = textView;
        this.separatorView = separatorView;
        this.drawerLayout = drawerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerSwipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerSwipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left out of inflation so the inflated root comes back. When attachToParent
        // is true, the root is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.view_order_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerSwipeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // id is reassigned before each of the six lookups. A break out of this label therefore
        // reaches the error path with the failing id. For instance, a layout lacking
        // linear_layout_2 and progress_bar reports only linear_layout_2, because it is checked
        // first.
        missingId: {
            id = R.id.description_text_view;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.divider;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            // The root cast happens after the text view and divider are found. A non-DrawerLayout
            // root passes those two lookups and then fails here with a ClassCastException.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.linear_layout;
            // linear_layout becomes contentLayout and linear_layout_2 becomes footerLayout.
            // Swapping these ids would silently swap the two fields, since both have the same
            // type.
            LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.linear_layout_2;
            LinearLayoutCompat footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // The root is cast a second time here. It already succeeded above, so this cannot fail
            // by this point.
            return new DrawerSwipeBinding((DrawerLayout) rootView, textView, separatorView,
                    drawerLayout, contentLayout, footerLayout, progressBar, swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
