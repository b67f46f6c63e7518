/*
 * Inflates the view_list layout, whose root is a LinearLayoutCompat, and binds a header layout, a
 * ListView and eight text views. inflate passes the inflated root to bind. bind resolves all ten
 * ids in a fixed order and constructs the binding only when every one is found. The first id that
 * cannot be found ends the lookup and is reported by resource name in a NullPointerException. The
 * label fields are numbered first to eighth, but the ids they are bound to do not follow that
 * numbering one to one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.netinfo.adminapp.R;

public final class ListTextsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat headerLayout;

    @NonNull
    public final ListView listView;

    @NonNull
    public final AppCompatTextView firstLabel;

    @NonNull
    public final AppCompatTextView secondLabel;

    @NonNull
    public final AppCompatTextView thirdLabel;

    /**
     * fourthLabel is bound to text_view_5, not text_view_4. Each field from thirdLabel onward sits
     * one id number above its position.
     */
    @NonNull
    public final AppCompatTextView fourthLabel;

    @NonNull
    public final AppCompatTextView fifthLabel;

    @NonNull
    public final AppCompatTextView sixthLabel;

    @NonNull
    public final AppCompatTextView seventhLabel;

    @NonNull
    public final AppCompatTextView eighthLabel;

    private ListTextsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat headerLayout, @NonNull ListView listView,
            @NonNull AppCompatTextView firstLabel, @NonNull AppCompatTextView secondLabel,
            @NonNull AppCompatTextView thirdLabel, @NonNull AppCompatTextView fourthLabel,
            @NonNull AppCompatTextView fifthLabel, @NonNull AppCompatTextView sixthLabel,
            @NonNull AppCompatTextView seventhLabel, @NonNull AppCompatTextView eighthLabel) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ListTextsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListTextsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that it is what gets returned. When attachToParent is
        // true, it is added to parent afterwards, and parent must not be null then.
        View root = inflater.inflate(R.layout.view_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListTextsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block gives all ten lookups a single error path. After a break, id holds the
        // failed id. If header_layout is missing, nothing else is looked up and header_layout is
        // reported.
        missingId: {
            id = R.id.header_layout;
            LinearLayoutCompat headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.list_view;
            // This is a framework ListView, not an androidx widget. It gets no data here, so rows
            // come from whatever adapter the caller sets.
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.text_view_1;
            AppCompatTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.text_view_2;
            AppCompatTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            // From here the id numbers skip one: thirdLabel is text_view_4, fourthLabel is
            // text_view_5, and so on up to eighthLabel, which is text_view_9. text_view_3 is never
            // looked up, so its presence or absence in the layout does not affect bind.
            id = R.id.text_view_4;
            AppCompatTextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = R.id.text_view_5;
            AppCompatTextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }

            id = R.id.text_view_6;
            AppCompatTextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fifthLabel == null) {
                break missingId;
            }

            id = R.id.text_view_7;
            AppCompatTextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
            if (sixthLabel == null) {
                break missingId;
            }

            id = R.id.text_view_8;
            AppCompatTextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
            if (seventhLabel == null) {
                break missingId;
            }

            id = R.id.text_view_9;
            AppCompatTextView eighthLabel = ViewBindings.findChildViewById(rootView, id);
            if (eighthLabel == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat. A root of any other type fails with a
            // ClassCastException only after all ten lookups have succeeded.
            return new ListTextsBinding((LinearLayoutCompat) rootView, headerLayout, listView,
                    firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel,
                    seventhLabel, eighthLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
