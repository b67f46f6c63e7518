package md.netinfo.adminapp.compose.guest;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model class name for the lazy class key of the key set entry.
@DaggerGenerated
@IdentifierNameString
public final class GuestContextRegistry {

    /**
     * Must name the wrapper class, because the key set's lazy class key resolves through this
     * string.
     */
    public static String contextWrapperClassName = "md.netinfo.adminapp.compose.guest.B";

    /**
     * Never assigned. It exists only so the wrapper type is kept.
     */
    @KeepFieldType
    static GuestContextWrapper contextWrapperInstance;
}
