package md.netinfo.adminapp.compose.guest;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model class name for the lazy class key of the binding.
@DaggerGenerated
@IdentifierNameString
public final class GuestContextHolder {

    /**
     * Must name the wrapper class. The lazy class key resolves through this string, so it has to
     * stay in step with the class.
     */
    public static String contextWrapperClassName = "md.netinfo.adminapp.compose.guest.B";

    /**
     * Never assigned. It exists only so the wrapper type is kept.
     */
    @KeepFieldType
    static GuestContextWrapper contextWrapperInstance;
}
