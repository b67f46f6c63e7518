package md.netinfo.adminapp.view.activities.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model class name for the lazy class map key.
@DaggerGenerated
@IdentifierNameString
public final class ProfileFactoryHolder {

    @KeepFieldType
    static ProfileViewModel keepFieldType;

    /**
     * Must equal ProfileViewModel's runtime class name, because the lazy class map key is matched
     * by this string.
     */
    public static String generatedClassName = "md.netinfo.adminapp.view.activities.profile.w";
}
