/*
 * Inflates the view_form layout, whose root must be a TextInputLayout, and binds the single
 * auto-complete text view inside it. inflate hands the root to bind. bind needs only one lookup,
 * so it uses a plain if/else instead of a labeled block. It reports the id by name when the view
 * is missing, and otherwise returns a binding whose inputLayout is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.netinfo.adminapp.R;

public final class TextInputAutoCompleteBinding implements ViewBinding {
    @NonNull
    private final TextInputLayout rootView;

    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteText;

    /**
     * This refers to the same instance as rootView, not to a separate nested input layout.
     */
    @NonNull
    public final TextInputLayout inputLayout;

    private TextInputAutoCompleteBinding(@NonNull TextInputLayout rootView,
            @NonNull AppCompatAutoCompleteTextView autoCompleteText,
            @NonNull TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.autoCompleteText = autoCompleteText;
        this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public TextInputLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextInputAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextInputAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, which keeps the returned view the TextInputLayout root. A true
        // attachToParent triggers addView afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.view_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextInputAutoCompleteBinding bind(@NonNull View rootView) {
        // The root is cast rather than looked up, so this is the only id that can be reported
        // missing.
        int id = R.id.auto_complete_text;
        AppCompatAutoCompleteTextView autoCompleteText = ViewBindings.findChildViewById(rootView, id);
        if (autoCompleteText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // The cast runs only after the lookup succeeds. A root of the wrong type therefore
            // fails with a ClassCastException, not with the missing-view message.
            TextInputLayout inputLayout = (TextInputLayout) rootView;
            return new TextInputAutoCompleteBinding((TextInputLayout) rootView, autoCompleteText,
                    inputLayout);
        }
    }
}
