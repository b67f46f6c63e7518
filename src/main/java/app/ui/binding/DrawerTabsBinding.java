/*
 * Inflates the view_order_list layout, whose root must be a DrawerLayout, and binds a floating
 * action button, a tab layout and a ViewPager found beneath it. inflate always ends in bind. bind
 * casts the root before any lookup, then resolves fab, tab_layout and view_pager in that order. It
 * throws with the first missing id's name if any lookup fails.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.netinfo.adminapp.R;

public final class DrawerTabsBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * This is the androidx.viewpager ViewPager, not the ViewPager2 used by DrawerBinding, so
     * callers need the matching adapter type.
     */
    @NonNull
    public final ViewPager viewPager;

    private DrawerTabsBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
            @NonNull FloatingActionButton fab, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.fab = fab;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself. The optional addView
        // afterwards does the attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.view_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerTabsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // This cast comes first and cannot take the error path, so a wrong root type fails
            // with a ClassCastException before fab is looked up.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            // If fab is missing, the break leaves id at fab, so the message names fab even when
            // tab_layout and view_pager are missing too.
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new DrawerTabsBinding((DrawerLayout) rootView, drawerLayout, fab, tabLayout,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
