/*
 * Binds a drawer-rooted list screen to typed fields: an add button, an empty-state text, a
 * pull-to-refresh container and a list. The inflate overloads build the layout from a fixed
 * resource and give its root to bind. bind casts the root to DrawerLayout, looks up four required
 * children in order, and stores the drawer as both the private root view and the public root
 * field. The instance keeps only these references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.utils.view.KSNKRecyclerView;

public final class MainScreenBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout root;

    @NonNull
    public final FloatingActionButton addButton;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final KSNKRecyclerView recyclerList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    private MainScreenBinding(
            @NonNull DrawerLayout rootView,
            @NonNull DrawerLayout root,
            @NonNull FloatingActionButton addButton,
            @NonNull AppCompatTextView emptyText,
            @NonNull KSNKRecyclerView recyclerList,
            @NonNull SwipeRefreshLayout refreshLayout
    ) {
        this.rootView = rootView;
        this.root = root;
        this.addButton = addButton;
        this.emptyText = emptyText;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull View rootView) {
        // The cast happens first, so a root of another type fails with ClassCastException before
        // any child is looked up.
        var root = (DrawerLayout) rootView;
        int id;
        // Left with the id of the first view that is missing
        missingId: {
            // Lookup order decides which id is reported. With addButton present but both emptyText
            // and recyclerList missing, the message names emptyText.
            id = R.id.addButton;
            FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) { break missingId; }

            id = R.id.emptyText;
            AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) { break missingId; }

            id = R.id.recyclerList;
            KSNKRecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) { break missingId; }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) { break missingId; }

            // All four children were found. root is passed twice, so getRoot and the public root
            // field are the same drawer.
            return new MainScreenBinding(
                    root,
                    root,
                    addButton,
                    emptyText,
                    recyclerList,
                    refreshLayout
            );
        }
        // Builds the message from the resource name of the id left by the failed lookup.
        var resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and never attaches the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by addView, which needs a
        // non-null parent when attachToParent is true.
        var root = inflater.inflate(2131492927, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }
}
