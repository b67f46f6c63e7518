/*
 * Builds or wraps the drawer_compose view tree and gathers a ComposeView, two list views, a
 * floating button and two text views, plus the DrawerLayout root, into a holder whose fields are
 * set once. inflate only creates the tree and hands it to bind. bind does every lookup in a fixed
 * order and stops at the first absent id with a NullPointerException naming it. getRoot returns
 * the same DrawerLayout that is exposed as drawer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.utils.view.KSNKRecyclerView;

public final class DrawerComposeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This view is looked up first, so when it is absent no other child is checked.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final KSNKRecyclerView firstList;

  @NonNull
  public final KSNKRecyclerView secondList;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  private DrawerComposeBinding(@NonNull DrawerLayout rootView, @NonNull ComposeView composeView,
      @NonNull DrawerLayout drawer, @NonNull KSNKRecyclerView firstList,
      @NonNull KSNKRecyclerView secondList, @NonNull FloatingActionButton fab,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.drawer = drawer;
    this.firstList = firstList;
    this.secondList = secondList;
    this.fab = fab;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only shapes the layout params during inflation; the view joins parent only
   * through the explicit addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static DrawerComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerComposeBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ComposeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Here the cast comes after the ComposeView lookup. A root of another type that lacks
      // ComposeView therefore reports that missing id; a root that has ComposeView but is not a
      // DrawerLayout throws ClassCastException at this line.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.firstList;
      KSNKRecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.secondList;
      KSNKRecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The root is cast again for the private field, giving the same object that is stored as
      // drawer.
      return new DrawerComposeBinding((DrawerLayout) rootView, composeView, drawer, firstList,
          secondList, fab, titleView, subtitleView);
    }
    // If ComposeView and firstList are found but secondList is not, id equals the secondList id
    // when control lands here, so the message names id/secondList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
