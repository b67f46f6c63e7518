/*
 * Binds an inflated registration form whose root is a DrawerLayout. It exposes the form's buttons,
 * custom pickers, progress bar, text inputs and their wrapping layouts as typed final fields.
 * inflate and inflateAttached both inflate the layout, optionally attach it to a parent, then pass
 * the root to bind. bind resolves each child by id in a fixed order, stops at the first absent one
 * with a NullPointerException that names its resource, and then calls the private constructor with
 * the views in positional order. Only bind creates instances, so every field of a built binding is
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import md.netinfo.adminapp.view.custom.CountryView;
import md.netinfo.adminapp.view.custom.FramedImageViewCompat;
import md.netinfo.adminapp.view.custom.GenderView;
import md.netinfo.adminapp.view.custom.RegionView;

public final class RegistrationFormBinding implements ViewBinding {

    /**
     * Holds the same DrawerLayout instance as drawerLayout; this is the reference getRoot returns.
     */
    @NonNull
    private final DrawerLayout rootDrawer;

    @NonNull
    public final FloatingActionButton fabPrimary;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final CountryView countryView;

    /**
     * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View separatorView;

    /**
     * A public alias of the root itself, not a looked-up child; bind fills it from the same cast
     * that fills rootDrawer.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FloatingActionButton fabSecondary;

    @NonNull
    public final GenderView genderView;

    @NonNull
    public final FramedImageViewCompat framedImageView;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout surnameLayout;

    @NonNull
    public final TextInputLayout birthDateLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RegionView regionView;

    @NonNull
    public final FloatingActionButton fabTertiary;

    @NonNull
    public final TextInputEditText firstNameInput;

    @NonNull
    public final TextInputEditText lastNameInput;

    @NonNull
    public final TextInputEditText middleNameInput;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final TextInputEditText cityInput;

    @NonNull
    public final TextInputEditText postalCodeInput;

    @NonNull
    public final TextInputEditText remarksInput;

    @NonNull
    public final TextInputEditText referenceInput;

    @NonNull
    public final TextInputEditText sourceInput;

    @NonNull
    public final TextInputEditText tagInput;

    @NonNull
    public final TextInputLayout remarksLayout;

    @NonNull
    public final TextInputLayout referenceLayout;

    @NonNull
    public final TextInputLayout sourceLayout;

    @NonNull
    public final TextInputLayout tagLayout;

    @NonNull
    public final TextInputLayout regionLayout;

    @NonNull
    public final TextInputLayout countryLayout;

    @NonNull
    public final TextInputLayout cityLayout;

    /**
     * Although a ConstraintLayout Barrier is a layout helper rather than visible content, it is
     * still required here, and an absent id throws like any other.
     */
    @NonNull
    public final Barrier labelBarrier;

    @NonNull
    public final LinearLayoutCompat buttonRow;

    // ===================== FACTORY METHODS =====================

    @NonNull
    public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attaching return the root detached, without parent-derived layout
        // params.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static RegistrationFormBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach
    ) {
        // The inflater's attach flag is always false. With true, inflate would return the parent
        // rather than the form's root, and the DrawerLayout cast in bind would be applied to the
        // wrong view.
        View root = inflater.inflate(
                2131493060,
                parent,
                false
        );

        // Attaching is done manually here and requires a non-null parent whenever attach is true.
        if (attach) {
            parent.addView(root);
        }

        return bind(root);
    }

    // ===================== VIEW BINDING =====================

    @NonNull
    public static RegistrationFormBinding bind(@NonNull View rootView) {

        // The generic result of findChildViewById is cast to the local's type. A view of a
        // different class under this id fails with ClassCastException at this assignment instead
        // of reaching the null check.
        FloatingActionButton fabPrimary =
                ViewBindings.findChildViewById(rootView, 2131296400);
        // missing always throws, so execution passes each check only when the view was found; the
        // same holds for every check below.
        if (fabPrimary == null) missing(rootView, 2131296400);

        AppCompatButton actionButton =
                ViewBindings.findChildViewById(rootView, 2131296417);
        if (actionButton == null) missing(rootView, 2131296417);

        ComposeView composeView =
                ViewBindings.findChildViewById(rootView, 2131296443);
        if (composeView == null) missing(rootView, 2131296443);

        CountryView countryView =
                ViewBindings.findChildViewById(rootView, 2131296462);
        if (countryView == null) missing(rootView, 2131296462);

        View separatorView =
                ViewBindings.findChildViewById(rootView, 2131296501);
        if (separatorView == null) missing(rootView, 2131296501);

        // The root is cast partway through the lookups. A wrong root type surfaces only after the
        // five lookups above succeed, and before any later missing view could be reported.
        DrawerLayout drawerRoot = (DrawerLayout) rootView;

        FloatingActionButton fabSecondary =
                ViewBindings.findChildViewById(rootView, 2131296524);
        if (fabSecondary == null) missing(rootView, 2131296524);

        GenderView genderView =
                ViewBindings.findChildViewById(rootView, 2131296636);
        if (genderView == null) missing(rootView, 2131296636);

        FramedImageViewCompat framedImageView =
                ViewBindings.findChildViewById(rootView, 2131296679);
        if (framedImageView == null) missing(rootView, 2131296679);

        // Lookup order is failure order: when several ids are absent, only the first in this
        // sequence appears in the exception. Reordering these blocks changes which one a broken
        // layout reports.
        TextInputLayout nameLayout =
                ViewBindings.findChildViewById(rootView, 2131296708);
        if (nameLayout == null) missing(rootView, 2131296708);

        TextInputLayout surnameLayout =
                ViewBindings.findChildViewById(rootView, 2131296713);
        if (surnameLayout == null) missing(rootView, 2131296713);

        TextInputLayout birthDateLayout =
                ViewBindings.findChildViewById(rootView, 2131296715);
        if (birthDateLayout == null) missing(rootView, 2131296715);

        TextInputLayout phoneLayout =
                ViewBindings.findChildViewById(rootView, 2131296738);
        if (phoneLayout == null) missing(rootView, 2131296738);

        TextInputLayout emailLayout =
                ViewBindings.findChildViewById(rootView, 2131296744);
        if (emailLayout == null) missing(rootView, 2131296744);

        // findChildViewById walks the root's children in order and returns the first match in
        // their subtrees. With duplicate ids, the copy under the earliest child wins, and none of
        // these ids can match the DrawerLayout itself.
        ProgressBar progressBar =
                ViewBindings.findChildViewById(rootView, 2131296938);
        if (progressBar == null) missing(rootView, 2131296938);

        RegionView regionView =
                ViewBindings.findChildViewById(rootView, 2131296959);
        if (regionView == null) missing(rootView, 2131296959);

        FloatingActionButton fabTertiary =
                ViewBindings.findChildViewById(rootView, 2131296979);
        if (fabTertiary == null) missing(rootView, 2131296979);

        // ===================== TEXT INPUTS =====================

        TextInputEditText firstNameInput =
                ViewBindings.findChildViewById(rootView, 2131297087);
        // Each input is looked up independently of its TextInputLayout, and nothing here checks
        // that an input sits inside the layout that appears to wrap it.
        if (firstNameInput == null) missing(rootView, 2131297087);

        TextInputEditText lastNameInput =
                ViewBindings.findChildViewById(rootView, 2131297088);
        if (lastNameInput == null) missing(rootView, 2131297088);

        TextInputEditText middleNameInput =
                ViewBindings.findChildViewById(rootView, 2131297089);
        if (middleNameInput == null) missing(rootView, 2131297089);

        TextInputEditText phoneInput =
                ViewBindings.findChildViewById(rootView, 2131297092);
        if (phoneInput == null) missing(rootView, 2131297092);

        TextInputEditText emailInput =
                ViewBindings.findChildViewById(rootView, 2131297093);
        if (emailInput == null) missing(rootView, 2131297093);

        TextInputEditText addressInput =
                ViewBindings.findChildViewById(rootView, 2131297095);
        if (addressInput == null) missing(rootView, 2131297095);

        TextInputEditText cityInput =
                ViewBindings.findChildViewById(rootView, 2131297097);
        if (cityInput == null) missing(rootView, 2131297097);

        TextInputEditText postalCodeInput =
                ViewBindings.findChildViewById(rootView, 2131297117);
        if (postalCodeInput == null) missing(rootView, 2131297117);

        TextInputEditText remarksInput =
                ViewBindings.findChildViewById(rootView, 2131297118);
        if (remarksInput == null) missing(rootView, 2131297118);

        TextInputEditText referenceInput =
                ViewBindings.findChildViewById(rootView, 2131297119);
        if (referenceInput == null) missing(rootView, 2131297119);

        TextInputEditText sourceInput =
                ViewBindings.findChildViewById(rootView, 2131297120);
        if (sourceInput == null) missing(rootView, 2131297120);

        TextInputEditText tagInput =
                ViewBindings.findChildViewById(rootView, 2131297121);
        if (tagInput == null) missing(rootView, 2131297121);

        // ===================== TEXT LAYOUTS =====================

        TextInputLayout remarksLayout =
                ViewBindings.findChildViewById(rootView, 2131297173);
        // These layouts share a type with the earlier name, phone and email layouts. Only their
        // position in the constructor call keeps them apart, so the compiler cannot catch a mix-up
        // between them.
        if (remarksLayout == null) missing(rootView, 2131297173);

        TextInputLayout referenceLayout =
                ViewBindings.findChildViewById(rootView, 2131297174);
        if (referenceLayout == null) missing(rootView, 2131297174);

        TextInputLayout sourceLayout =
                ViewBindings.findChildViewById(rootView, 2131297175);
        if (sourceLayout == null) missing(rootView, 2131297175);

        TextInputLayout tagLayout =
                ViewBindings.findChildViewById(rootView, 2131297178);
        if (tagLayout == null) missing(rootView, 2131297178);

        TextInputLayout regionLayout =
                ViewBindings.findChildViewById(rootView, 2131297179);
        if (regionLayout == null) missing(rootView, 2131297179);

        TextInputLayout countryLayout =
                ViewBindings.findChildViewById(rootView, 2131297181);
        if (countryLayout == null) missing(rootView, 2131297181);

        TextInputLayout cityLayout =
                ViewBindings.findChildViewById(rootView, 2131297183);
        if (cityLayout == null) missing(rootView, 2131297183);

        Barrier labelBarrier =
                ViewBindings.findChildViewById(rootView, 2131297200);
        // A Barrier found here is returned as a plain view reference; bind does not check its
        // constraints or referenced ids.
        if (labelBarrier == null) missing(rootView, 2131297200);

        LinearLayoutCompat buttonRow =
                ViewBindings.findChildViewById(rootView, 2131297233);
        // Past this check every local is non-null, matching the @NonNull constructor parameters
        // that follow.
        if (buttonRow == null) missing(rootView, 2131297233);

        // ===================== BUILD BINDING =====================

        return new RegistrationFormBinding(

                drawerRoot,
                fabPrimary,
                actionButton,
                composeView,
                countryView,
                separatorView,
                drawerRoot,
                fabSecondary,
                genderView,
                framedImageView,

                nameLayout,
                surnameLayout,
                birthDateLayout,
                phoneLayout,
                emailLayout,

                progressBar,
                regionView,
                fabTertiary,

                firstNameInput,
                lastNameInput,
                middleNameInput,
                phoneInput,
                emailInput,
                addressInput,
                cityInput,
                postalCodeInput,
                remarksInput,
                referenceInput,
                sourceInput,
                tagInput,

                remarksLayout,
                referenceLayout,
                sourceLayout,
                tagLayout,
                regionLayout,
                countryLayout,
                cityLayout,

                labelBarrier,
                buttonRow
        );
    }

    // ===================== CONSTRUCTOR =====================

    private RegistrationFormBinding(

            @NonNull DrawerLayout rootDrawer,
            @NonNull FloatingActionButton fabPrimary,
            @NonNull AppCompatButton actionButton,
            @NonNull ComposeView composeView,
            @NonNull CountryView countryView,
            @NonNull View separatorView,
            @NonNull DrawerLayout drawerLayout,
            @NonNull FloatingActionButton fabSecondary,
            @NonNull GenderView genderView,
            @NonNull FramedImageViewCompat framedImageView,

            @NonNull TextInputLayout nameLayout,
            @NonNull TextInputLayout surnameLayout,
            @NonNull TextInputLayout birthDateLayout,
            @NonNull TextInputLayout phoneLayout,
            @NonNull TextInputLayout emailLayout,

            @NonNull ProgressBar progressBar,
            @NonNull RegionView regionView,
            @NonNull FloatingActionButton fabTertiary,

            @NonNull TextInputEditText firstNameInput,
            @NonNull TextInputEditText lastNameInput,
            @NonNull TextInputEditText middleNameInput,
            @NonNull TextInputEditText phoneInput,
            @NonNull TextInputEditText emailInput,
            @NonNull TextInputEditText addressInput,
            @NonNull TextInputEditText cityInput,
            @NonNull TextInputEditText postalCodeInput,
            @NonNull TextInputEditText remarksInput,
            @NonNull TextInputEditText referenceInput,
            @NonNull TextInputEditText sourceInput,
            @NonNull TextInputEditText tagInput,

            @NonNull TextInputLayout remarksLayout,
            @NonNull TextInputLayout referenceLayout,
            @NonNull TextInputLayout sourceLayout,
            @NonNull TextInputLayout tagLayout,
            @NonNull TextInputLayout regionLayout,
            @NonNull TextInputLayout countryLayout,
            @NonNull TextInputLayout cityLayout,

            @NonNull Barrier labelBarrier,
            @NonNull LinearLayoutCompat buttonRow
    ) {

        // The arguments are positional and many share a type, so this parameter list must match
        // the argument order in bind exactly. Swapping two TextInputLayout or TextInputEditText
        // arguments still compiles but binds fields to the wrong views.
        this.rootDrawer = rootDrawer;

        this.fabPrimary = fabPrimary;
        this.actionButton = actionButton;
        this.composeView = composeView;
        this.countryView = countryView;
        this.separatorView = separatorView;

        // Receives the same DrawerLayout as rootDrawer.
        this.drawerLayout = drawerLayout;
        this.fabSecondary = fabSecondary;
        this.genderView = genderView;
        this.framedImageView = framedImageView;

        this.nameLayout = nameLayout;
        this.surnameLayout = surnameLayout;
        this.birthDateLayout = birthDateLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;

        this.progressBar = progressBar;
        this.regionView = regionView;
        this.fabTertiary = fabTertiary;

        // These fields store references to the views in the inflated hierarchy, so changing text
        // or state through a field changes the displayed view.
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.middleNameInput = middleNameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.postalCodeInput = postalCodeInput;

        this.remarksInput = remarksInput;
        this.referenceInput = referenceInput;
        this.sourceInput = sourceInput;
        this.tagInput = tagInput;

        this.remarksLayout = remarksLayout;
        this.referenceLayout = referenceLayout;
        this.sourceLayout = sourceLayout;
        this.tagLayout = tagLayout;
        this.regionLayout = regionLayout;
        this.countryLayout = countryLayout;
        this.cityLayout = cityLayout;

        this.labelBarrier = labelBarrier;
        this.buttonRow = buttonRow;
    }

    @NonNull
    @Override
    public DrawerLayout getRoot() {
        // Returns the root cast in bind, the same object as the public drawerLayout field.
        return rootDrawer;
    }

    // ===================== ERROR HELPER =====================

    private static void missing(@NonNull View view, int id) {
        // getResourceName gives the full package:type/entry name for the message. If the id is not
        // known to these resources, that call throws Resources.NotFoundException before the
        // NullPointerException is built.
        throw new NullPointerException(
                "Missing required view with ID: " +
                        view.getResources().getResourceName(id)
        );
    }
}
