/*
 * An entry point installed in the activity component; casting that component to this type and
 * calling inject fills RegisteredParticipantsActivity's injected fields.
 */
package md.netinfo.adminapp.view.activities.registration;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
        topLevelClass = RegisteredParticipantsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegisteredParticipantsComponent {

    void inject(RegisteredParticipantsActivity activity);
}
