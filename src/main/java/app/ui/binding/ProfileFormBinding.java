/*
 * Holds typed references to the views of the activity_profile layout: a DrawerLayout root,
 * eighteen text inputs with eighteen input layouts, two row layouts, a container, an avatar image,
 * a progress bar, a save button and five custom views. Both inflate methods create the view tree
 * and hand it to bind. bind finds each required child by id in a fixed order and either returns a
 * fully populated instance or throws, naming the first id it could not find. An instance keeps no
 * state beyond these final references, so one binding matches exactly one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.view.custom.CountryView;
import md.netinfo.adminapp.view.custom.FramedImageViewCompat;
import md.netinfo.adminapp.view.custom.GenderView;
import md.netinfo.adminapp.view.custom.KyudanView;
import md.netinfo.adminapp.view.custom.RegionView;
import md.netinfo.adminapp.view.custom.SportRanksView;

public final class ProfileFormBinding implements ViewBinding {
  /**
   * This is the same object as drawerLayout below, because bind casts the same incoming view for
   * both, so getRoot and the drawerLayout field return one instance.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * container is the first lookup in bind, so if it is missing, that is reported before any other
   * missing view or a wrong root type.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final CountryView countryView;

  /**
   * This is the only public field that is not looked up by id. It is the root itself, so no lookup
   * in bind can fail for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Fields are declared in name order, where editField10 to editField18 sort before editField2.
   * bind fills them in a different order, so this declaration order says nothing about which
   * missing view gets reported.
   */
  @NonNull
  public final TextInputEditText editField1;

  @NonNull
  public final TextInputEditText editField10;

  @NonNull
  public final TextInputEditText editField11;

  @NonNull
  public final TextInputEditText editField12;

  @NonNull
  public final TextInputEditText editField13;

  @NonNull
  public final TextInputEditText editField14;

  @NonNull
  public final TextInputEditText editField15;

  @NonNull
  public final TextInputEditText editField16;

  @NonNull
  public final TextInputEditText editField17;

  @NonNull
  public final TextInputEditText editField18;

  @NonNull
  public final TextInputEditText editField2;

  @NonNull
  public final TextInputEditText editField3;

  @NonNull
  public final TextInputEditText editField4;

  @NonNull
  public final TextInputEditText editField5;

  @NonNull
  public final TextInputEditText editField6;

  @NonNull
  public final TextInputEditText editField7;

  @NonNull
  public final TextInputEditText editField8;

  @NonNull
  public final TextInputEditText editField9;

  @NonNull
  public final FloatingActionButton saveButton;

  @NonNull
  public final GenderView genderView;

  @NonNull
  public final KyudanView kyudanView;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout10;

  @NonNull
  public final TextInputLayout inputLayout11;

  @NonNull
  public final TextInputLayout inputLayout12;

  @NonNull
  public final TextInputLayout inputLayout13;

  @NonNull
  public final TextInputLayout inputLayout14;

  @NonNull
  public final TextInputLayout inputLayout15;

  @NonNull
  public final TextInputLayout inputLayout16;

  @NonNull
  public final TextInputLayout inputLayout17;

  @NonNull
  public final TextInputLayout inputLayout18;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextInputLayout inputLayout4;

  @NonNull
  public final TextInputLayout inputLayout5;

  @NonNull
  public final TextInputLayout inputLayout6;

  @NonNull
  public final TextInputLayout inputLayout7;

  @NonNull
  public final TextInputLayout inputLayout8;

  @NonNull
  public final TextInputLayout inputLayout9;

  @NonNull
  public final LinearLayoutCompat rowLayout1;

  @NonNull
  public final LinearLayoutCompat rowLayout2;

  @NonNull
  public final FramedImageViewCompat avatarView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RegionView regionView;

  @NonNull
  public final SportRanksView sportRanksView;

  /**
   * The constructor only assigns references and checks nothing. Its only caller is bind, and it is
   * private, so every field is guaranteed non-null by the lookups there.
   */
  private ProfileFormBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayoutCompat container, @NonNull CountryView countryView,
      @NonNull DrawerLayout drawerLayout, @NonNull TextInputEditText editField1,
      @NonNull TextInputEditText editField10, @NonNull TextInputEditText editField11,
      @NonNull TextInputEditText editField12, @NonNull TextInputEditText editField13,
      @NonNull TextInputEditText editField14, @NonNull TextInputEditText editField15,
      @NonNull TextInputEditText editField16, @NonNull TextInputEditText editField17,
      @NonNull TextInputEditText editField18, @NonNull TextInputEditText editField2,
      @NonNull TextInputEditText editField3, @NonNull TextInputEditText editField4,
      @NonNull TextInputEditText editField5, @NonNull TextInputEditText editField6,
      @NonNull TextInputEditText editField7, @NonNull TextInputEditText editField8,
      @NonNull TextInputEditText editField9, @NonNull FloatingActionButton saveButton,
      @NonNull GenderView genderView, @NonNull KyudanView kyudanView,
      @NonNull TextInputLayout inputLayout1, @NonNull TextInputLayout inputLayout10,
      @NonNull TextInputLayout inputLayout11, @NonNull TextInputLayout inputLayout12,
      @NonNull TextInputLayout inputLayout13, @NonNull TextInputLayout inputLayout14,
      @NonNull TextInputLayout inputLayout15, @NonNull TextInputLayout inputLayout16,
      @NonNull TextInputLayout inputLayout17, @NonNull TextInputLayout inputLayout18,
      @NonNull TextInputLayout inputLayout2, @NonNull TextInputLayout inputLayout3,
      @NonNull TextInputLayout inputLayout4, @NonNull TextInputLayout inputLayout5,
      @NonNull TextInputLayout inputLayout6, @NonNull TextInputLayout inputLayout7,
      @NonNull TextInputLayout inputLayout8, @NonNull TextInputLayout inputLayout9,
      @NonNull LinearLayoutCompat rowLayout1, @NonNull LinearLayoutCompat rowLayout2,
      @NonNull FramedImageViewCompat avatarView, @NonNull ProgressBar progressBar,
      @NonNull RegionView regionView, @NonNull SportRanksView sportRanksView) {
    this.rootView = rootView;
    this.container = container;
    this.countryView = countryView;
    this.drawerLayout = drawerLayout;
    this.editField1 = editField1;
    this.editField10 = editField10;
    this.editField11 = editField11;
    this.editField12 = editField12;
    this.editField13 = editField13;
    this.editField14 = editField14;
    this.editField15 = editField15;
    this.editField16 = editField16;
    this.editField17 = editField17;
    this.editField18 = editField18;
    this.editField2 = editField2;
    this.editField3 = editField3;
    this.editField4 = editField4;
    this.editField5 = editField5;
    this.editField6 = editField6;
    this.editField7 = editField7;
    this.editField8 = editField8;
    this.editField9 = editField9;
    this.saveButton = saveButton;
    this.genderView = genderView;
    this.kyudanView = kyudanView;
    this.inputLayout1 = inputLayout1;
    this.inputLayout10 = inputLayout10;
    this.inputLayout11 = inputLayout11;
    this.inputLayout12 = inputLayout12;
    this.inputLayout13 = inputLayout13;
    this.inputLayout14 = inputLayout14;
    this.inputLayout15 = inputLayout15;
    this.inputLayout16 = inputLayout16;
    this.inputLayout17 = inputLayout17;
    this.inputLayout18 = inputLayout18;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.inputLayout8 = inputLayout8;
    this.inputLayout9 = inputLayout9;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.avatarView = avatarView;
    this.progressBar = progressBar;
    this.regionView = regionView;
    this.sportRanksView = sportRanksView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the same DrawerLayout object held in the drawerLayout field.
    return rootView;
  }

  @NonNull
  public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere,
    // so the caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive the root's layout
    // parameters from it. Attaching happens through addView below, and only when asked. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required id fails right at inflation
    // rather than later when a field is read.
    return bind(root);
  }

  @NonNull
  public static ProfileFormBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the root itself can never match a
      // lookup; drawerLayout is obtained by casting instead.
      id = R.id.container;
      // The generic result is cast to the local's declared type on assignment. A view with this id
      // but a different class therefore fails with ClassCastException, not with the missing-view
      // exception at the end.
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.countryView;
      CountryView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      // This cast runs after only two lookups. A root that is not a DrawerLayout throws
      // ClassCastException here, unless container or countryView is already missing, in which case
      // the missing-id exception is thrown first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // From here the checks run in a fixed order that is neither the field order nor numeric
      // order, and only the first absent view reached is reported. For example, with both
      // editField2 and inputLayout9 missing, editField2 is reached first and named.
      id = R.id.editField1;
      TextInputEditText editField1 = ViewBindings.findChildViewById(rootView, id);
      if (editField1 == null) {
        break missingId;
      }

      id = R.id.editField10;
      TextInputEditText editField10 = ViewBindings.findChildViewById(rootView, id);
      if (editField10 == null) {
        break missingId;
      }

      id = R.id.editField11;
      TextInputEditText editField11 = ViewBindings.findChildViewById(rootView, id);
      if (editField11 == null) {
        break missingId;
      }

      id = R.id.editField12;
      TextInputEditText editField12 = ViewBindings.findChildViewById(rootView, id);
      if (editField12 == null) {
        break missingId;
      }

      id = R.id.editField13;
      TextInputEditText editField13 = ViewBindings.findChildViewById(rootView, id);
      if (editField13 == null) {
        break missingId;
      }

      id = R.id.editField14;
      TextInputEditText editField14 = ViewBindings.findChildViewById(rootView, id);
      if (editField14 == null) {
        break missingId;
      }

      id = R.id.editField15;
      TextInputEditText editField15 = ViewBindings.findChildViewById(rootView, id);
      if (editField15 == null) {
        break missingId;
      }

      id = R.id.editField16;
      TextInputEditText editField16 = ViewBindings.findChildViewById(rootView, id);
      if (editField16 == null) {
        break missingId;
      }

      // saveButton, genderView and kyudanView are checked between editField16 and the first input
      // layout, so if one of them is missing it masks any missing input layout.
      id = R.id.saveButton;
      FloatingActionButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.genderView;
      GenderView genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.kyudanView;
      KyudanView kyudanView = ViewBindings.findChildViewById(rootView, id);
      if (kyudanView == null) {
        break missingId;
      }

      // The input layouts are checked as 1, then 10 to 18, then 2 to 8, with inputLayout9 left to
      // the final lookup. With inputLayout18 and editField17 both absent, inputLayout18 is named
      // because it comes earlier.
      id = R.id.inputLayout1;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.inputLayout10;
      TextInputLayout inputLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout10 == null) {
        break missingId;
      }

      id = R.id.inputLayout11;
      TextInputLayout inputLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout11 == null) {
        break missingId;
      }

      id = R.id.inputLayout12;
      TextInputLayout inputLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout12 == null) {
        break missingId;
      }

      id = R.id.inputLayout13;
      TextInputLayout inputLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout13 == null) {
        break missingId;
      }

      id = R.id.inputLayout14;
      TextInputLayout inputLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout14 == null) {
        break missingId;
      }

      id = R.id.inputLayout15;
      TextInputLayout inputLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout15 == null) {
        break missingId;
      }

      id = R.id.inputLayout16;
      TextInputLayout inputLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout16 == null) {
        break missingId;
      }

      id = R.id.inputLayout17;
      TextInputLayout inputLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout17 == null) {
        break missingId;
      }

      id = R.id.inputLayout18;
      TextInputLayout inputLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout18 == null) {
        break missingId;
      }

      id = R.id.inputLayout2;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.inputLayout3;
      TextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = R.id.inputLayout4;
      TextInputLayout inputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout4 == null) {
        break missingId;
      }

      id = R.id.inputLayout5;
      TextInputLayout inputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout5 == null) {
        break missingId;
      }

      id = R.id.inputLayout6;
      TextInputLayout inputLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout6 == null) {
        break missingId;
      }

      id = R.id.inputLayout7;
      TextInputLayout inputLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout7 == null) {
        break missingId;
      }

      id = R.id.inputLayout8;
      TextInputLayout inputLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout8 == null) {
        break missingId;
      }

      // rowLayout1 and rowLayout2 sit between the input layouts and the remaining edit fields, so
      // if either is absent it masks a missing editField17 through editField9.
      id = R.id.rowLayout1;
      LinearLayoutCompat rowLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout1 == null) {
        break missingId;
      }

      id = R.id.rowLayout2;
      LinearLayoutCompat rowLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout2 == null) {
        break missingId;
      }

      // editField17 and editField18 are checked only here, after the row layouts, not together
      // with editField10 to editField16 earlier.
      id = R.id.editField17;
      TextInputEditText editField17 = ViewBindings.findChildViewById(rootView, id);
      if (editField17 == null) {
        break missingId;
      }

      id = R.id.editField18;
      TextInputEditText editField18 = ViewBindings.findChildViewById(rootView, id);
      if (editField18 == null) {
        break missingId;
      }

      id = R.id.editField2;
      TextInputEditText editField2 = ViewBindings.findChildViewById(rootView, id);
      if (editField2 == null) {
        break missingId;
      }

      id = R.id.editField3;
      TextInputEditText editField3 = ViewBindings.findChildViewById(rootView, id);
      if (editField3 == null) {
        break missingId;
      }

      id = R.id.editField4;
      TextInputEditText editField4 = ViewBindings.findChildViewById(rootView, id);
      if (editField4 == null) {
        break missingId;
      }

      id = R.id.editField5;
      TextInputEditText editField5 = ViewBindings.findChildViewById(rootView, id);
      if (editField5 == null) {
        break missingId;
      }

      id = R.id.editField6;
      TextInputEditText editField6 = ViewBindings.findChildViewById(rootView, id);
      if (editField6 == null) {
        break missingId;
      }

      id = R.id.editField7;
      TextInputEditText editField7 = ViewBindings.findChildViewById(rootView, id);
      if (editField7 == null) {
        break missingId;
      }

      id = R.id.editField8;
      TextInputEditText editField8 = ViewBindings.findChildViewById(rootView, id);
      if (editField8 == null) {
        break missingId;
      }

      // avatarView is checked between editField8 and editField9, so with both avatarView and
      // editField9 absent, the message names avatarView.
      id = R.id.avatarView;
      FramedImageViewCompat avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.editField9;
      TextInputEditText editField9 = ViewBindings.findChildViewById(rootView, id);
      if (editField9 == null) {
        break missingId;
      }

      // progressBar, regionView and sportRanksView come after editField9. Each failed check exits
      // the block with id still holding that view's id.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.regionView;
      RegionView regionView = ViewBindings.findChildViewById(rootView, id);
      if (regionView == null) {
        break missingId;
      }

      id = R.id.sportRanksView;
      SportRanksView sportRanksView = ViewBindings.findChildViewById(rootView, id);
      if (sportRanksView == null) {
        break missingId;
      }

      // inputLayout9 is the last check. Reaching the return below means all 47 lookups found a
      // view of the declared type.
      id = R.id.inputLayout9;
      TextInputLayout inputLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout9 == null) {
        break missingId;
      }

      // The root is cast a second time here and passed together with the earlier drawerLayout cast
      // of the same view, so rootView and drawerLayout end up as one object. Arguments follow the
      // constructor's parameter order, not the lookup order above.
      return new ProfileFormBinding((DrawerLayout) rootView, container, countryView, drawerLayout,
          editField1, editField10, editField11, editField12, editField13, editField14, editField15,
          editField16, editField17, editField18, editField2, editField3, editField4, editField5,
          editField6, editField7, editField8, editField9, saveButton, genderView, kyudanView,
          inputLayout1, inputLayout10, inputLayout11, inputLayout12, inputLayout13, inputLayout14,
          inputLayout15, inputLayout16, inputLayout17, inputLayout18, inputLayout2, inputLayout3,
          inputLayout4, inputLayout5, inputLayout6, inputLayout7, inputLayout8, inputLayout9,
          rowLayout1, rowLayout2, avatarView, progressBar, regionView, sportRanksView);
    }
    // This line is reached only through a break, so id holds the first missing view's id.
    // getResourceName turns it into the full resource name for the message, for example the name
    // of R.id.inputLayout9 instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
