package md.netinfo.adminapp.compose.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model class name for the lazy class key of the key set entry.
@DaggerGenerated
@IdentifierNameString
public final class EventViewModelCache {

    /**
     * Must name the view model class, because the key set's lazy class key resolves through this
     * string.
     */
    public static String viewModelClassName = "md.netinfo.adminapp.compose.event.f";

    /**
     * Never assigned. It exists only so the view model type is kept.
     */
    @KeepFieldType
    static AddEditEventViewModel eventFormCache;
}
