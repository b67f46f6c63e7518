/*
 * Binds a card layout with a CardView root and a single required TextView, using its own layout
 * and view ids. Callers get an instance from bind on an existing view or from inflate, then read
 * the views through the public fields or getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding4 implements ViewBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView textView;
    @NonNull
    private final CardView rootView;

    private CardItemBinding4(@NonNull CardView rootView, @NonNull CardView cardView,
                             @NonNull TextView textView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.textView = textView;
    }

    @NonNull
    public static CardItemBinding4 bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId:
        {
            CardView cardView = (CardView) rootView;

            id = 2131297254;
            // findChildViewById searches the root's descendants, not the root itself, and its
            // generic result is cast to TextView, so a view under this id with another type throws
            // ClassCastException here.
            TextView textView = ViewBindings.findChildViewById(rootView, 2131297254);
            if (textView == null) {
                break missingId;
            }

            return new CardItemBinding4((CardView) rootView, cardView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardItemBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The parent goes to the inflater only so the root gets layout parameters from it;
        // attaching happens below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(2131492980, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
