/*
 * Retains CoachViewModel's type through the @KeepFieldType field, and marks className as a class
 * name with @IdentifierNameString, for lazy class key use.
 */
package md.netinfo.adminapp.view.activities.coach;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LazyInstanceHolderV {

    // Keeps the lazily keyed class from being removed
    @KeepFieldType
    static CoachViewModel instance;

    public static String className = "md.netinfo.adminapp.view.activities.coach.v";
}
