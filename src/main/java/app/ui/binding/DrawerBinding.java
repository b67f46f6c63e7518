/*
 * Inflates the view_order_details layout, whose root must be a DrawerLayout, and binds a progress
 * bar, a swipe-refresh container and a ViewPager2 found beneath it. inflate hands the new root to
 * bind. bind casts the root first, then resolves the three ids in order. It returns a binding when
 * all three exist, and otherwise throws with the name of the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.netinfo.adminapp.R;

public final class DrawerBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * This holds the same DrawerLayout instance that getRoot returns. It is not a separate child
     * view.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ViewPager2 viewPager;

    private DrawerBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
            @NonNull ContentLoadingProgressBar progressBar,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the parent supply layout params without adding
        // the view. When attachToParent is true, parent.addView does the attaching and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_order_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The cast runs before any lookup and cannot break to the error path. A root that is
            // not a DrawerLayout therefore throws a ClassCastException before any id is checked.
            // Every break below happens after id has been assigned.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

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

            // This is the last required lookup. If progress_bar and swipe_refresh exist but
            // view_pager_2 does not, id still holds view_pager_2 when control leaves the block,
            // and that name goes into the message.
            id = R.id.view_pager_2;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new DrawerBinding((DrawerLayout) rootView, drawerLayout, progressBar,
                    swipeRefresh, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
