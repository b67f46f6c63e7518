/*
 * Binds the compose_fragment layout, whose root is a DrawerLayout, to typed fields for its
 * ComposeView, floating action button and fragment container. Both inflate overloads build the
 * view tree and pass its root to bind, which looks up each required child by id. If a child is
 * missing, bind throws an exception naming the first id it could not find. The root is stored
 * twice: as the private root that getRoot returns and as the public drawerLayout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import md.netinfo.adminapp.R;

public final class ComposeFragmentBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final DrawerLayout root;
    @androidx.annotation.NonNull
    public final ComposeView composeView;
    @androidx.annotation.NonNull
    public final DrawerLayout drawerLayout;
    @androidx.annotation.NonNull
    public final FloatingActionButton fab;
    @androidx.annotation.NonNull
    public final FragmentContainerView fragmentContainer;

    private ComposeFragmentBinding(@androidx.annotation.NonNull DrawerLayout root, @androidx.annotation.NonNull ComposeView composeView,
            @androidx.annotation.NonNull DrawerLayout drawerLayout, @androidx.annotation.NonNull FloatingActionButton fab,
            @androidx.annotation.NonNull FragmentContainerView fragmentContainer) {
        this.root = root;
        this.composeView = composeView;
        this.drawerLayout = drawerLayout;
        this.fab = fab;
        this.fragmentContainer = fragmentContainer;
    }

    @androidx.annotation.NonNull
    public static ComposeFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the id being searched, so the final throw names the first missing view.
        // For example, if composeView exists but composeFab does not, id is R.id.composeFab when
        // the throw is reached.
        int id = R.id.composeView;
        ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.composeView);
        if (composeView != null) {
            // The cast runs only after composeView is found, and it throws ClassCastException if
            // the root is not a DrawerLayout.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            id = R.id.composeFab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.composeFab);
            if (fab != null) {
                id = R.id.fragmentContainer;
                FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
                if (fragmentContainer != null) {
                    return new ComposeFragmentBinding(drawerLayout, composeView, drawerLayout, fab, fragmentContainer);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static ComposeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ComposeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs; with
        // true it would return the parent. Attaching through addView afterwards keeps bind working
        // on the layout root.
        View root = inflater.inflate(R.layout.compose_fragment, parent, false);
        // A null parent together with attachToParent true fails with NullPointerException at
        // addView.
        if (attachToParent) {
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
