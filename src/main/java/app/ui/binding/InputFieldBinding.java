/*
 * Binds the input_field layout, whose root is a TextInputLayout, to its single child dropdown.
 * bind looks up the dropdown, throws a NullPointerException naming R.id.dropdown if it is absent,
 * and only then casts the root. The inflate overloads create the tree and pass its root to bind.
 * The root is stored both as the private root and as the public inputLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import md.netinfo.adminapp.R;

public final class InputFieldBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final TextInputLayout root;
    @androidx.annotation.NonNull
    public final AppCompatAutoCompleteTextView dropdown;
    @androidx.annotation.NonNull
    public final TextInputLayout inputLayout;

    private InputFieldBinding(@androidx.annotation.NonNull TextInputLayout root, @androidx.annotation.NonNull AppCompatAutoCompleteTextView dropdown,
            @androidx.annotation.NonNull TextInputLayout inputLayout) {
        this.root = root;
        this.dropdown = dropdown;
        this.inputLayout = inputLayout;
    }

    @androidx.annotation.NonNull
    public static InputFieldBinding bind(@androidx.annotation.NonNull View rootView) {
        // With only one required child, there is no running id variable; the throw below names
        // R.id.dropdown directly.
        AppCompatAutoCompleteTextView dropdown = ViewBindings.findChildViewById(rootView, R.id.dropdown);
        if (dropdown == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.dropdown)));
        }
        // The cast runs only after the dropdown is found; a root that is not a TextInputLayout
        // then fails with ClassCastException.
        TextInputLayout inputLayout = (TextInputLayout) rootView;
        return new InputFieldBinding(inputLayout, dropdown, inputLayout);
    }

    @androidx.annotation.NonNull
    public static InputFieldBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static InputFieldBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.input_field, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public TextInputLayout getRoot() {
        return this.root;
    }
}
