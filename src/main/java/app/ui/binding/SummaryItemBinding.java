/*
 * Binds a row whose LinearLayout root holds three text views, and exposes them as typed fields.
 * inflate and inflateAttached inflate the layout, optionally add it to a parent, and pass the root
 * to bind. bind looks up each label by id in order, throws a NullPointerException naming the first
 * absent id, and casts the root only when it builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SummaryItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    // ===================== FACTORY =====================

    @NonNull
    public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root comes back detached.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static SummaryItemBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach
    ) {
        // The inflater is never asked to attach, so the returned view is the row itself rather
        // than the parent.
        View root = inflater.inflate(
                2131492924,
                parent,
                false
        );

        // Attaching happens here and requires a non-null parent whenever attach is true.
        if (attach) {
            parent.addView(root);
        }

        return bind(root);
    }

    // ===================== BIND =====================

    @NonNull
    public static SummaryItemBinding bind(@NonNull View rootView) {

        TextView firstLabel =
                ViewBindings.findChildViewById(rootView, 2131296904);

        // missing always throws, so a null label never gets past these checks; if several ids are
        // absent, only the first in this order is reported.
        if (firstLabel == null) {
            missing(rootView, 2131296904);
        }

        TextView secondLabel =
                ViewBindings.findChildViewById(rootView, 2131296906);

        if (secondLabel == null) {
            missing(rootView, 2131296906);
        }

        TextView thirdLabel =
                ViewBindings.findChildViewById(rootView, 2131297254);

        if (thirdLabel == null) {
            missing(rootView, 2131297254);
        }

        // The root cast happens last, so a wrong root type is reported only after all three labels
        // are found.
        return new SummaryItemBinding(
                (LinearLayout) rootView,
                firstLabel,
                secondLabel,
                thirdLabel
        );
    }

    // ===================== CONSTRUCTOR =====================

    private SummaryItemBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView firstLabel,
            @NonNull TextView secondLabel,
            @NonNull TextView thirdLabel
    ) {
        // rootLayout is the only field not found by id; it is the root view that bind received.
        this.rootLayout = rootLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    // ===================== ERROR HELPER =====================

    private static void missing(@NonNull View view, int id) {
        // Builds the same message as the other bindings in this package, using the id's resource
        // name; an id unknown to the view's resources makes getResourceName throw first.
        throw new NullPointerException(
                "Missing required view with ID: " +
                        view.getResources().getResourceName(id)
        );
    }
}
