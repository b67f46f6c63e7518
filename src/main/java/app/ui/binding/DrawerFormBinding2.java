/*
 * Inflates the view_order_entry layout, whose root must be a DrawerLayout, and binds a button, a
 * DanaView, a text input layout and its edit text. inflate always ends in bind. bind resolves
 * form_button and custom_view, casts the root, then resolves edit_text and input_layout. It builds
 * the binding only when all four lookups succeed and the cast holds. A missing id produces an
 * exception naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.view.custom.DanaView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DrawerFormBinding2 implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final DanaView customView;

    /**
     * This is the same instance as the root returned by getRoot, not a child found by id.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final TextInputLayout inputLayout;

    private DrawerFormBinding2(@NonNull DrawerLayout rootView, @NonNull AppCompatButton button,
            @NonNull DanaView customView, @NonNull DrawerLayout drawerLayout,
            @NonNull TextInputEditText editText, @NonNull TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.button = button;
        this.customView = customView;
        this.drawerLayout = drawerLayout;
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerFormBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, so this method always returns the layout root.
        // Attaching is done by addView only when requested, and then parent cannot be null.
        View root = inflater.inflate(R.layout.view_order_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerFormBinding2 bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The label lets any failed lookup jump straight to the error path, with id still holding
        // the id that failed. For example, a layout without custom_view reports custom_view, even
        // if edit_text and input_layout are also missing.
        missingId: {
            id = R.id.form_button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.custom_view;
            DanaView customView = ViewBindings.findChildViewById(rootView, id);
            if (customView == null) {
                break missingId;
            }

            // This cast sits between lookups. If form_button and custom_view are found but the
            // root is not a DrawerLayout, a ClassCastException is thrown and edit_text is never
            // checked.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.edit_text;
            // The edit text and its input layout are looked up separately by their own ids. Both
            // are required, even though one usually wraps the other.
            TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            return new DrawerFormBinding2((DrawerLayout) rootView, button, customView,
                    drawerLayout, editText, inputLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
