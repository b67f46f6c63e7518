/*
 * Binds the navigation layout's KSNKNavigationView and header text view. Unlike the layouts that
 * are inflated standalone, this one is inflated straight into a caller-supplied ViewGroup, and
 * bind then runs on that parent. As a result, the binding's root is the caller's view, not a view
 * created from the layout. bind throws a NullPointerException naming the first of the two ids it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.utils.view.KSNKNavigationView;

public final class NavigationBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final View root;
    @androidx.annotation.NonNull
    public final KSNKNavigationView navigationView;
    @androidx.annotation.NonNull
    public final AppCompatTextView headerText;

    private NavigationBinding(@androidx.annotation.NonNull View root, @androidx.annotation.NonNull KSNKNavigationView navigationView,
            @androidx.annotation.NonNull AppCompatTextView headerText) {
        this.root = root;
        this.navigationView = navigationView;
        this.headerText = headerText;
    }

    @androidx.annotation.NonNull
    public static NavigationBinding bind(@androidx.annotation.NonNull View rootView) {
        // id tracks the current lookup, so a missing headerText is reported as R.id.headerText
        // even though navigationView was found.
        int id = R.id.navigationView;
        KSNKNavigationView navigationView = ViewBindings.findChildViewById(rootView, R.id.navigationView);
        if (navigationView != null) {
            id = R.id.headerText;
            AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, R.id.headerText);
            if (headerText != null) {
                // rootView is stored as is, with no cast, so any View can serve as the root here.
                return new NavigationBinding(rootView, navigationView, headerText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static NavigationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup parent) {
        // The parameter is annotated NonNull, but the explicit check still gives a null parent a
        // clear "parent" message before inflate is reached.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are inflated straight into the parent, which then serves as the root.
        inflater.inflate(R.layout.navigation, parent);
        return bind(parent);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public View getRoot() {
        return this.root;
    }
}
