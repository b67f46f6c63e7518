/*
 * Inflates or wraps the linear_text layout and exposes an inner linear layout and a text view
 * under a LinearLayoutCompat root. Both inflate overloads end in bind. Bind looks the two children
 * up in order and throws naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import md.netinfo.adminapp.R;

public final class LinearTextBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatTextView textView;

  private LinearTextBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearLayout, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters while attaching is deferred to addView, so
    // attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.linear_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextBinding2 bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.linearLayout;
      // The inner linear layout is located as a child by ID, so it is a separate view from the
      // root even though both share the LinearLayoutCompat type.
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only when the inner layout exists. If it is missing, the text view is never looked
      // up and only linearLayout is reported.
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // LinearLayoutCompat.
      return new LinearTextBinding2((LinearLayoutCompat) rootView, linearLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
