/*
 * Binds a layout whose RelativeLayout root contains an action button, an empty-state text and a
 * RecyclerView, exposing each as a final field. inflate builds the view tree and hands it to bind,
 * which resolves the children in order and throws a NullPointerException naming the first missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ButtonListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView itemList;

  private ButtonListBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull RelativeLayout contentLayout, @NonNull TextView emptyText,
      @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492952, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131296390;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // contentLayout is the root view itself rather than a child, so it needs no lookup or null
      // check; the cast requires a RelativeLayout root and throws ClassCastException otherwise,
      // before emptyText is looked up.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = 2131297106;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131297302;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      return new ButtonListBinding((RelativeLayout) rootView, actionButton, contentLayout,
          emptyText, itemList);
    }
    // Reached only through a break, so id is the value set just before the failing lookup; for
    // example, when the action button is absent it is still the first id, since no later lookup
    // has run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
