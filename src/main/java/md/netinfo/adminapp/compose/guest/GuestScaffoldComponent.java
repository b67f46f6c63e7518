/*
 * Declares the entry point that the activity component uses to inject GuestScaffoldActivity;
 * GuestScaffoldBaseActivity casts its component to this type and calls inject.
 */
package md.netinfo.adminapp.compose.guest;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GuestScaffoldActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GuestScaffoldComponent {
    void inject(GuestScaffoldActivity activity);
}
