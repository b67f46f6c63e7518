package md.netinfo.adminapp.view.activities.profile.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model class name for the lazy class map key.
@DaggerGenerated
@IdentifierNameString
public final class PasswordModuleHolder {

    @KeepFieldType
    static ChangePasswordDialogViewModel keepFieldType;

    /**
     * Must equal PasswordViewModel's runtime class name, because the lazy class map key is matched
     * by this string.
     */
    public static String generatedClassName = "md.netinfo.adminapp.view.activities.profile.password.j";
}
