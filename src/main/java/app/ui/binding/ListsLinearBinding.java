/*
 * Inflates or wraps the lists_linear layout and exposes three linear layouts, three list views and
 * a text view as final fields under a LinearLayoutCompat root. Both inflate overloads end in bind.
 * Bind resolves the seven children by ID in a fixed sequence and builds the object only if every
 * lookup succeeds. Otherwise it throws naming the first ID that was not found.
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

public final class ListsLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat firstLayout;

  @NonNull
  public final LinearLayoutCompat secondLayout;

  @NonNull
  public final LinearLayoutCompat thirdLayout;

  @NonNull
  public final ListView firstList;

  @NonNull
  public final ListView secondList;

  @NonNull
  public final ListView thirdList;

  @NonNull
  public final AppCompatTextView textView;

  private ListsLinearBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat firstLayout, @NonNull LinearLayoutCompat secondLayout,
      @NonNull LinearLayoutCompat thirdLayout, @NonNull ListView firstList,
      @NonNull ListView secondList, @NonNull ListView thirdList,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListsLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListsLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters.
    // Attachment happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lists_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListsLinearBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The three layouts are searched first, then the three lists, then the text view, and this
      // order decides which ID is reported when several are missing.
      id = R.id.firstLayout;
      LinearLayoutCompat firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayoutCompat secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayoutCompat thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.firstList;
      ListView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      // For example, with firstLayout through firstList present but secondList absent, id is
      // R.id.secondList at the break, so the message names secondList. thirdList and textView are
      // not checked.
      id = R.id.secondList;
      ListView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.thirdList;
      ListView thirdList = ViewBindings.findChildViewById(rootView, id);
      if (thirdList == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Seven successful lookups lead here. The root is cast, not looked up, and a
      // non-LinearLayoutCompat root throws ClassCastException.
      return new ListsLinearBinding((LinearLayoutCompat) rootView, firstLayout, secondLayout,
          thirdLayout, firstList, secondList, thirdList, textView);
    }
    // The resource name is read from the root's resources using the last ID assigned before the
    // break. That ID is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
