/*
 * Inflates the view_details layout and binds its ConstraintLayout root to four required
 * descendants: a container, a button and two text views. inflate always delegates to bind, so
 * views created either way pass the same checks. bind resolves the ids in a fixed order and
 * returns a binding only when every one is present. Otherwise it throws a NullPointerException
 * that carries the resource name of the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.netinfo.adminapp.R;

public final class ConstraintButtonTextsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    private ConstraintButtonTextsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat container, @NonNull AppCompatButton button,
            @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText) {
        this.rootView = rootView;
        this.container = container;
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintButtonTextsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root gets no parent layout params and
        // is not added anywhere. The caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintButtonTextsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, which keeps the return value the inflated root.
        // The manual addView below runs only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintButtonTextsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // id is reassigned before each lookup, so after a break it names the view that was
        // missing. For example, if container is found but button is not, the message names button
        // and the text lookups never run.
        missingId: {
            id = R.id.container;
            LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.first_text;
            AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            return new ConstraintButtonTextsBinding((ConstraintLayout) rootView, container, button,
                    firstText, secondText);
        }
        // getResourceName turns the numeric id into its full package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
