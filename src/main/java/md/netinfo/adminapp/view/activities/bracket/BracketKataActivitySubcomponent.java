/*
 * Declares the inject method that an activity-level Hilt component exposes for
 * BracketKataActivity; Hilt_BracketKataActivity casts its component to this type to fill the
 * activity's fields.
 */
package md.netinfo.adminapp.view.activities.bracket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BracketKataActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BracketKataActivitySubcomponent {
    void inject(BracketKataActivity activity);
}
