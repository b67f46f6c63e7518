/*
 * Binds a CardView layout holding a KSNKRecyclerView, a SwipeRefreshLayout and an
 * AppCompatTextView so callers can reach them without further lookups. The flow is inflate then
 * bind; bind verifies all three children and returns the binding only when each is present,
 * otherwise it throws naming the first absent resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.netinfo.adminapp.utils.view.KSNKRecyclerView;

public final class RefreshableListCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final KSNKRecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  private RefreshableListCardBinding(@NonNull CardView rootView,
      @NonNull KSNKRecyclerView recyclerList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshableListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshableListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492955, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshableListCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131296767;
      // Each lookup searches the whole subtree under the root, not only direct children, so
      // recyclerList can sit nested inside refreshLayout and still be found.
      KSNKRecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = 2131297066;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297135;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast to CardView only here, and getRoot later returns that same object.
      return new RefreshableListCardBinding((CardView) rootView, recyclerList, refreshLayout,
          emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so code
    // catching a missing-view failure has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
