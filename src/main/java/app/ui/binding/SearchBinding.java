/*
 * Wraps the search layout's dropdown field, its TextInputLayout and a loading bar, built either by
 * inflate or by bind on an existing tree. bind looks up the three ids in order and throws
 * NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import md.netinfo.adminapp.R;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatAutoCompleteTextView searchDropdown;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final ProgressBar loadingBar;

  private SearchBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatAutoCompleteTextView searchDropdown,
      @NonNull TextInputLayout searchLayout, @NonNull ProgressBar loadingBar) {
    this.root = root;
    this.searchDropdown = searchDropdown;
    this.searchLayout = searchLayout;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout attributes wait until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so parent only resolves layout parameters; the view is added by
    // hand when attachToParent is true.
    View root = inflater.inflate(R.layout.search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first missing view, and
    // search_dropdown is checked before the other two.
    missingId: {
      id = R.id.search_dropdown;
      AppCompatAutoCompleteTextView searchDropdown = ViewBindings.findChildViewById(rootView, id);
      if (searchDropdown == null) {
        break missingId;
      }

      id = R.id.search_layout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails only after all
      // three children were found.
      return new SearchBinding((ConstraintLayout) rootView, searchDropdown, searchLayout,
          loadingBar);
    }
    // Runs only after a break; getResourceName gives the package:type/name form of the missing id
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
