/*
 * Exposes the inject method through which an activity-level Hilt component fills
 * BracketKumiteActivity; Hilt_BracketKumiteActivity casts its component to this interface before
 * calling it.
 */
package md.netinfo.adminapp.view.activities.bracket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BracketKumiteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BracketKumiteActivitySubcomponent {
    void inject(BracketKumiteActivity activity);
}
