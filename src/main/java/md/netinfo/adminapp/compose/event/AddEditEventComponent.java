/*
 * Declares the entry point that the activity component uses to inject AddEditEventActivity;
 * EventBaseActivity casts its component to this type and calls inject.
 */
package md.netinfo.adminapp.compose.event;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AddEditEventActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddEditEventComponent {
    void inject(AddEditEventActivity activity);
}
