package md.netinfo.adminapp.compose.event;

import codegen.OriginatingElement;

import components.ActivityComponent;

import dagger.hilt.InstallIn;

import internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects AddEditEventActivity fields.
 */
@OriginatingElement(topLevelClass = AddEditEventActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddEditEventComponent {
    void inject(AddEditEventActivity activity);
}
