/*
 * Gives typed access to a screen whose root is a DrawerLayout containing a list view, a title text
 * view and a swipe-to-refresh container. bind checks those three children by id in a fixed order
 * and fails on the first absent one with a NullPointerException naming its resource; the inflate
 * methods load the layout and route through bind.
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

import md.netinfo.adminapp.utils.view.KSNKRecyclerView;

public final class RecyclerRefreshBinding implements ViewBinding {
    @NonNull
    public final KSNKRecyclerView recyclerView;

    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    private final DrawerLayout rootView;

    private RecyclerRefreshBinding(@NonNull DrawerLayout rootView,
                                   @NonNull KSNKRecyclerView recyclerView,
                                   @NonNull DrawerLayout drawerLayout,
                                   @NonNull AppCompatTextView titleView,
                                   @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.drawerLayout = drawerLayout;
        this.titleView = titleView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static RecyclerRefreshBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId:
        {
            // Failure paths: a missing list view leaves id at this value and exits the block; a
            // missing title breaks out with the title's id; a missing refresh layout falls out of
            // both ifs with its own id. So each case reports the right view.
            id = 2131296408;
            KSNKRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, 2131296408);
            if (recyclerView != null) {
                // The root is cast only after the list view is found, so a non-DrawerLayout root
                // with that view missing reports the missing view instead of a ClassCastException;
                // drawerLayout and rootView end up as the same object.
                DrawerLayout drawerLayout = (DrawerLayout) rootView;

                id = 2131296862;
                AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, 2131296862);
                if (titleView != null) {
                    id = 2131297065;
                    SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, 2131297065);
                    if (swipeRefresh != null) {
                        return new RecyclerRefreshBinding((DrawerLayout) rootView, recyclerView, drawerLayout, titleView, swipeRefresh);
                    }
                } else {
                    break missingId;
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater is told not to attach, so attachToParent true with a null parent fails at
        // addView with a NullPointerException.
        View root = inflater.inflate(2131492910, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }
}
