/*
 * Collects typed references to the views of one form layout whose root is a DrawerLayout, so
 * callers read fields instead of repeating id lookups. The inflate methods load the layout
 * resource, optionally add the result to a parent, and pass the root to bind; bind can also be
 * called on a root inflated elsewhere. bind looks up 37 required children in one fixed order and
 * builds an instance only if every lookup succeeds; the first null result leads to a
 * NullPointerException naming that id's resource. getRoot returns the same DrawerLayout stored in
 * contentRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import md.netinfo.adminapp.view.custom.CountryView;
import md.netinfo.adminapp.view.custom.FramedImageViewCompat;
import md.netinfo.adminapp.view.custom.GenderView;
import md.netinfo.adminapp.view.custom.KyudanView;

public final class FormBinding2 implements ViewBinding {
    /**
     * Filled by the twenty-first lookup in bind, after genderView and before kyudanView; the order
     * of field declarations in this class has no effect on which view a field receives, only the
     * constructor call does.
     */
    @NonNull
    public final FramedImageViewCompat framedImageView;

    /**
     * fabFirst, fabSecond and fabThird are the first three lookups in bind, so a layout missing
     * any of them fails before any other child is searched, and the error names that button's id.
     */
    @NonNull
    public final FloatingActionButton fabFirst;
    @NonNull
    public final FloatingActionButton fabSecond;
    @NonNull
    public final FloatingActionButton fabThird;
    /**
     * buttonBar is the fifth lookup, still ahead of the root cast; it shares its type with
     * linearLayout1 to linearLayout3, the last three lookups, so mixing these four up in the
     * constructor call would still compile.
     */
    @NonNull
    public final LinearLayoutCompat buttonBar;
    /**
     * The twelve TextInputLayout fields are declared in text order (1, 10, 11, 12, 2, ...) but
     * bound in numeric order, inputLayout1 through inputLayout12, by consecutive lookups that
     * follow kyudanView.
     */
    @NonNull
    public final TextInputLayout inputLayout1;
    @NonNull
    public final TextInputLayout inputLayout10;
    @NonNull
    public final TextInputLayout inputLayout11;
    @NonNull
    public final TextInputLayout inputLayout12;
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
    /**
     * The three LinearLayoutCompat containers close the lookup chain; linearLayout3 is the last
     * view checked, and the instance is built right after it is found.
     */
    @NonNull
    public final LinearLayoutCompat linearLayout1;
    @NonNull
    public final LinearLayoutCompat linearLayout2;
    @NonNull
    public final LinearLayoutCompat linearLayout3;
    /**
     * bind gets this through the generic lookup, which inserts a cast to KyudanView; a view of
     * another class under this id throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final KyudanView kyudanView;
    /**
     * Not looked up among the children: bind casts the root itself and passes that one object both
     * here and as the private rootView, so contentRoot and getRoot() are the same instance.
     */
    @NonNull
    public final DrawerLayout contentRoot;
    /**
     * The thirteen TextInputEditText fields are bound 1 to 7, then countryView, then 8 to 13; like
     * the input layouts they are declared in text order, which differs from that binding order.
     */
    @NonNull
    public final TextInputEditText editText1;
    @NonNull
    public final TextInputEditText editText10;
    @NonNull
    public final TextInputEditText editText11;
    @NonNull
    public final TextInputEditText editText12;
    @NonNull
    public final TextInputEditText editText13;
    @NonNull
    public final TextInputEditText editText2;
    @NonNull
    public final TextInputEditText editText3;
    @NonNull
    public final TextInputEditText editText4;
    @NonNull
    public final TextInputEditText editText5;
    @NonNull
    public final TextInputEditText editText6;
    @NonNull
    public final TextInputEditText editText7;
    @NonNull
    public final TextInputEditText editText8;
    @NonNull
    public final TextInputEditText editText9;
    /**
     * Typed as plain View, so any view class found under its id is accepted; it is the one child
     * lookup in bind whose result cannot fail a narrower cast.
     */
    @NonNull
    public final View divider;
    /**
     * Bound between editText7 and editText8; that position is kept in the parameter list, the
     * assignments and the constructor call in bind, and all three have to move together if it
     * changes.
     */
    @NonNull
    public final  CountryView countryView;

    /**
     * Twentieth lookup, right after editText13; typed as GenderView, so a view of another class
     * under its id makes the lookup throw ClassCastException.
     */
    @NonNull
    public final GenderView genderView;
    /**
     * Backs getRoot and is typed DrawerLayout, which is why bind casts the root instead of
     * accepting any View.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Parameters are positional and many share a type, thirteen TextInputEditText and twelve
     * TextInputLayout, so a swapped pair in the call from bind still compiles yet puts views in
     * the wrong fields; a new view has to be added here, to the assignments and to that call at
     * matching positions.
     */
    private FormBinding2(@NonNull DrawerLayout rootView,
                         @NonNull FloatingActionButton fabFirst,
                         @NonNull FloatingActionButton fabSecond,
                         @NonNull FloatingActionButton fabThird,
                         @NonNull LinearLayoutCompat buttonBar,
                         @NonNull View divider,
                         @NonNull DrawerLayout contentRoot,

                         @NonNull
                         TextInputEditText editText1,
                         @NonNull TextInputEditText editText2,
                         @NonNull TextInputEditText editText3,
                         @NonNull TextInputEditText editText4,
                         @NonNull TextInputEditText editText5,
                         @NonNull TextInputEditText editText6,
                         @NonNull TextInputEditText editText7,

                         @NonNull CountryView countryView,
                         @NonNull TextInputEditText editText8,
                         @NonNull TextInputEditText editText9,
                         @NonNull TextInputEditText editText10,
                         @NonNull TextInputEditText editText11,
                         @NonNull TextInputEditText editText12,
                         @NonNull TextInputEditText editText13,

                         @NonNull
                         GenderView genderView,

                         @NonNull
                         FramedImageViewCompat framedImageView,

                         @NonNull
                         KyudanView kyudanView,

                         @NonNull TextInputLayout inputLayout1,
                         @NonNull TextInputLayout inputLayout2,
                         @NonNull TextInputLayout inputLayout3,
                         @NonNull TextInputLayout inputLayout4,
                         @NonNull TextInputLayout inputLayout5,
                         @NonNull TextInputLayout inputLayout6,
                         @NonNull TextInputLayout inputLayout7,
                         @NonNull TextInputLayout inputLayout8,
                         @NonNull TextInputLayout inputLayout9,
                         @NonNull TextInputLayout inputLayout10,
                         @NonNull TextInputLayout inputLayout11,
                         @NonNull TextInputLayout inputLayout12,
                         @NonNull LinearLayoutCompat linearLayout1,
                         @NonNull LinearLayoutCompat linearLayout2,
                         @NonNull LinearLayoutCompat linearLayout3
    ) {
        // Assignments run in parameter order, not field declaration order; since every field is
        // final, this is the only place each is set, and each must be set exactly once for the
        // class to compile.
        this.rootView = rootView;
        this.fabFirst = fabFirst;
        this.fabSecond = fabSecond;
        this.fabThird = fabThird;
        this.buttonBar = buttonBar;
        this.divider = divider;
        this.contentRoot = contentRoot;

        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.countryView = countryView;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.editText10 = editText10;
        this.editText11 = editText11;
        this.editText12 = editText12;
        this.editText13 = editText13;
        this.genderView = genderView;
        this.framedImageView = framedImageView;
        this.kyudanView = kyudanView;
        // The input layouts and the three containers are assigned last, in the same sequence bind
        // looked them up.
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.inputLayout7 = inputLayout7;
        this.inputLayout8 = inputLayout8;
        this.inputLayout9 = inputLayout9;
        this.inputLayout10 = inputLayout10;
        this.inputLayout11 = inputLayout11;
        this.inputLayout12 = inputLayout12;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
    }

    /**
     * Takes the root of this form's layout, whether it came from inflate or from elsewhere, and
     * returns a new binding; its single return sits inside the innermost check, so it never
     * returns null and every other path reaches the throw at the end.
     */
    @NonNull
    public static FormBinding2 bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;

        // Each step stores the id before its lookup, so when a null check fails the throw at the
        // end reads the id of the view that was not found; storing it after the call would report
        // the previous view instead.
        id = 2131296378;
        // findChildViewById searches the root's children and their descendants, not the root
        // itself, and returns the first match in child order; if the root is not a ViewGroup it
        // returns null, so this first lookup fails and the error names fabFirst's id.
        FloatingActionButton fabFirst = ViewBindings.findChildViewById(rootView, 2131296378);
        // Each check wraps all later ones, so a null at any depth skips the rest of the chain and
        // control falls past the closing braces to the throw; for example, if fabThird is missing,
        // fabFirst and fabSecond are found, id holds fabThird's id, and nothing from buttonBar on
        // is searched.
        if (fabFirst != null) {
            id = 2131296379;
            FloatingActionButton fabSecond = ViewBindings.findChildViewById(rootView, 2131296379);
            if (fabSecond != null) {
                id = 2131296381;
                FloatingActionButton fabThird = ViewBindings.findChildViewById(rootView, 2131296381);
                if (fabThird != null) {
                    id = 2131296392;
                    LinearLayoutCompat buttonBar = ViewBindings.findChildViewById(rootView, 2131296392);
                    if (buttonBar != null) {
                        id = 2131296501;
                        // The divider lookup needs no cast narrower than View, so it fails only
                        // when the id is absent from the hierarchy.
                        View divider = ViewBindings.findChildViewById(rootView, 2131296501);
                        if (divider != null) {
                            // The root cast comes after the first five lookups: a root that is not
                            // a DrawerLayout throws NullPointerException from the final throw if
                            // any of those five is missing, and ClassCastException here if all
                            // five are present; no later lookup runs in either case.
                            DrawerLayout _contentRoot = (DrawerLayout) rootView;
                            id = 2131296536;
                            // Each result from here on is cast to TextInputEditText at the
                            // assignment, so an id that exists but belongs to a view of another
                            // class throws ClassCastException before the null check is reached.
                            TextInputEditText editText1 = ViewBindings.findChildViewById(rootView, 2131296536);
                            if (editText1 != null) {
                                id = 2131296537;
                                TextInputEditText editText2 = ViewBindings.findChildViewById(rootView, 2131296537);
                                if (editText2 != null) {
                                    id = 2131296548;
                                    TextInputEditText editText3 = ViewBindings.findChildViewById(rootView, 2131296548);
                                    if (editText3 != null) {
                                        id = 2131296549;
                                        TextInputEditText editText4 = ViewBindings.findChildViewById(rootView, 2131296549);
                                        if (editText4 != null) {
                                            id = 2131296551;
                                            TextInputEditText editText5 = ViewBindings.findChildViewById(rootView, 2131296551);
                                            if (editText5 != null) {
                                                id = 2131296552;
                                                TextInputEditText editText6 = ViewBindings.findChildViewById(rootView, 2131296552);
                                                if (editText6 != null) {
                                                    id = 2131296553;
                                                    TextInputEditText editText7 = ViewBindings.findChildViewById(rootView, 2131296553);
                                                    if (editText7 != null) {

                                                        // A missing countryView stops the chain before
                                                        // editText8, so the error names countryView even if
                                                        // later edit texts are also absent.
                                                        id = 2131296554;
                                                        CountryView countryView = ViewBindings.findChildViewById(rootView, 2131296554);
                                                        if (countryView != null) {
                                                            id = 2131296555;
                                                            TextInputEditText editText8 = ViewBindings.findChildViewById(rootView, 2131296555);
                                                            if (editText8 != null) {
                                                                id = 2131296556;
                                                                TextInputEditText editText9 = ViewBindings.findChildViewById(rootView, 2131296556);
                                                                if (editText9 != null) {
                                                                    id = 2131296557;
                                                                    TextInputEditText editText10 = ViewBindings.findChildViewById(rootView, 2131296557);
                                                                    if (editText10 != null) {
                                                                        id = 2131296558;
                                                                        TextInputEditText editText11 = ViewBindings.findChildViewById(rootView, 2131296558);
                                                                        if (editText11 != null) {
                                                                            id = 2131296559;
                                                                            TextInputEditText editText12 = ViewBindings.findChildViewById(rootView, 2131296559);
                                                                            if (editText12 != null) {
                                                                                id = 2131296560;
                                                                                TextInputEditText editText13 = ViewBindings.findChildViewById(rootView, 2131296560);
                                                                                if (editText13 != null) {
                                                                                    // genderView, framedImageView and kyudanView are
                                                                                    // looked up with custom view classes; each needs the
                                                                                    // view under its id to be that class or a subclass,
                                                                                    // otherwise the inserted cast throws.
                                                                                    id = 2131296636;
                                                                                    GenderView genderView = ViewBindings.findChildViewById(rootView, 2131296636);
                                                                                    if (genderView != null) {
                                                                                        id = 2131296677;
                                                                                        FramedImageViewCompat framedImageView = ViewBindings.findChildViewById(rootView, 2131296677);
                                                                                        if (framedImageView != null) {
                                                                                            id = 2131296699;
                                                                                            KyudanView kyudanView = ViewBindings.findChildViewById(rootView, 2131296699);
                                                                                            if (kyudanView != null) {
                                                                                                // The twelve input layouts follow as one unbroken
                                                                                                // run; a layout missing several of them reports only
                                                                                                // the lowest-numbered one, because the chain stops
                                                                                                // at the first null.
                                                                                                id = 2131296709;
                                                                                                TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, 2131296709);
                                                                                                if (inputLayout1 != null) {
                                                                                                    id = 2131296710;
                                                                                                    TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, 2131296710);
                                                                                                    if (inputLayout2 != null) {
                                                                                                        id = 2131296711;

                                                                                                        TextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, 2131296711);
                                                                                                        if (inputLayout3 != null) {
                                                                                                            id = 2131296724;
                                                                                                            TextInputLayout inputLayout4 = ViewBindings.findChildViewById(rootView, 2131296724);
                                                                                                            if (inputLayout4 != null) {
                                                                                                                id = 2131296725;
                                                                                                                TextInputLayout inputLayout5 = ViewBindings.findChildViewById(rootView, 2131296725);
                                                                                                                if (inputLayout5 != null) {
                                                                                                                    id = 2131296729;
                                                                                                                    TextInputLayout inputLayout6 = ViewBindings.findChildViewById(rootView, 2131296729);
                                                                                                                    if (inputLayout6 != null) {
                                                                                                                        id = 2131296731;
                                                                                                                        TextInputLayout inputLayout7 = ViewBindings.findChildViewById(rootView, 2131296731);
                                                                                                                        if (inputLayout7 != null) {
                                                                                                                            id = 2131296733;
                                                                                                                            TextInputLayout inputLayout8 = ViewBindings.findChildViewById(rootView, 2131296733);
                                                                                                                            if (inputLayout8 != null) {
                                                                                                                                id = 2131296736;
                                                                                                                                TextInputLayout inputLayout9 = ViewBindings.findChildViewById(rootView, 2131296736);
                                                                                                                                if (inputLayout9 != null) {
                                                                                                                                    id = 2131296737;
                                                                                                                                    TextInputLayout inputLayout10 = ViewBindings.findChildViewById(rootView, 2131296737);
                                                                                                                                    if (inputLayout10 != null) {
                                                                                                                                        id = 2131296739;
                                                                                                                                        TextInputLayout inputLayout11 = ViewBindings.findChildViewById(rootView, 2131296739);
                                                                                                                                        if (inputLayout11 != null) {
                                                                                                                                            id = 2131296740;
                                                                                                                                            TextInputLayout inputLayout12 = ViewBindings.findChildViewById(rootView, 2131296740);
                                                                                                                                            if (inputLayout12 != null) {
                                                                                                                                                // The three LinearLayoutCompat lookups end the
                                                                                                                                                // chain; only when linearLayout3 is found does
                                                                                                                                                // control reach the return below.
                                                                                                                                                id = 2131296761;
                                                                                                                                                LinearLayoutCompat linearLayout1 = ViewBindings.findChildViewById(rootView, 2131296761);
                                                                                                                                                if (linearLayout1 != null) {
                                                                                                                                                    id = 2131296765;
                                                                                                                                                    LinearLayoutCompat linearLayout2 = ViewBindings.findChildViewById(rootView, 2131296765);
                                                                                                                                                    if (linearLayout2 != null) {
                                                                                                                                                        id = 2131297233;
                                                                                                                                                        LinearLayoutCompat linearLayout3 = ViewBindings.findChildViewById(rootView, 2131297233);
                                                                                                                                                        if (linearLayout3 != null) {
                                                                                                                                                            // Arguments repeat the lookup order with the cast
                                                                                                                                                            // root placed first and again after divider, once
                                                                                                                                                            // for rootView and once for contentRoot; they must
                                                                                                                                                            // stay aligned with the constructor's parameter list
                                                                                                                                                            // position by position.
                                                                                                                                                            return new FormBinding2(
                                                                                                                                                                    _contentRoot,
                                                                                                                                                                    fabFirst,
                                                                                                                                                                    fabSecond,
                                                                                                                                                                    fabThird,
                                                                                                                                                                    buttonBar,
                                                                                                                                                                    divider,
                                                                                                                                                                    _contentRoot,
                                                                                                                                                                    editText1,
                                                                                                                                                                    editText2,
                                                                                                                                                                    editText3,
                                                                                                                                                                    editText4,
                                                                                                                                                                    editText5,
                                                                                                                                                                    editText6,
                                                                                                                                                                    editText7,
                                                                                                                                                                    countryView,
                                                                                                                                                                    editText8,
                                                                                                                                                                    editText9,
                                                                                                                                                                    editText10,
                                                                                                                                                                    editText11,
                                                                                                                                                                    editText12,
                                                                                                                                                                    editText13,
                                                                                                                                                                    genderView,
                                                                                                                                                                    framedImageView,
                                                                                                                                                                    kyudanView,
                                                                                                                                                                    inputLayout1,
                                                                                                                                                                    inputLayout2,
                                                                                                                                                                    inputLayout3,
                                                                                                                                                                    inputLayout4,
                                                                                                                                                                    inputLayout5,
                                                                                                                                                                    inputLayout6,
                                                                                                                                                                    inputLayout7,
                                                                                                                                                                    inputLayout8,
                                                                                                                                                                    inputLayout9,
                                                                                                                                                                    inputLayout10,
                                                                                                                                                                    inputLayout11,
                                                                                                                                                                    inputLayout12,
                                                                                                                                                                    linearLayout1,
                                                                                                                                                                    linearLayout2,
                                                                                                                                                                    linearLayout3

                                                                                                                                                            );
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the stored id into
        // its package:type/entry name, and throws Resources.NotFoundException instead if the
        // root's resources do not know that id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported by throwing this exception, never by a null return,
        // so code that may pass a root from a different layout has to expect it; the message is
        // the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no parent-specific layout parameters and is not
     * attached anywhere; any attaching has to be done afterwards through getRoot().
     */
    @NonNull
    public static FormBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormBinding2 inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so the root gets layout parameters generated
        // by that parent; attaching is left false here and done just below, so the root is added
        // exactly once.
        View root = inflater.inflate(2131492911, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the freshly inflated root, so a layout resource lacking any required id
        // fails here, at inflation, rather than when a field is first read.
        return bind(root);
    }

    @NonNull
    @Override
    public DrawerLayout getRoot() {
        // Returns the DrawerLayout that bind cast from the root, the same object held in
        // contentRoot.
        return rootView;
    }
}
