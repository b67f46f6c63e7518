/*
 * An entry point on the activity component; casting that component to this type and calling inject
 * fills ProfileActivity's injected fields.
 */
package md.netinfo.adminapp.view.activities.profile;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = ProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileActivityComponent {

    void inject(ProfileActivity activity);
}
