package md.netinfo.adminapp.compose.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model class name for the lazy class key of the binding.
@DaggerGenerated
@IdentifierNameString
public final class EventViewModelHolder {

    /**
     * Must name the view model class. The lazy class key resolves through this string, so it has
     * to stay in step with the class.
     */
    public static String viewModelClassName = "md.netinfo.adminapp.compose.event.f";

    /**
     * Never assigned. It exists only so the view model type is kept.
     */
    @KeepFieldType
    static AddEditEventViewModel eventFormInstance;
}
