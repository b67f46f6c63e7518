/*
 * Wraps a layout whose root is a single MaterialTextView, exposing it through both getRoot and the
 * label field. bind does no child lookups; it only checks for null and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class LabelItemBinding implements ViewBinding {
    @NonNull
    private final MaterialTextView rootView;

    @NonNull
    public final MaterialTextView label;

    private LabelItemBinding(@NonNull MaterialTextView rootView, @NonNull MaterialTextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public MaterialTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelItemBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds in Java; without this check a null root would
        // produce a binding holding null views.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class fails this cast with ClassCastException.
        var label = (MaterialTextView) rootView;

        // The same view is passed as root view and as label, so getRoot() and label are always one
        // object.
        return new LabelItemBinding(label, label);
    }

    @NonNull
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        var root = inflater.inflate(2131493070, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }
}
