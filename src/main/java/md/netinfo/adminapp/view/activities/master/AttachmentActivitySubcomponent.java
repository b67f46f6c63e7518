/*
 * Hilt entry point, installed in the activity component, through which an AttachmentActivity gets
 * its fields injected; HiltAttachmentActivity casts its component to this type.
 */
package md.netinfo.adminapp.view.activities.master;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AttachmentActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AttachmentActivitySubcomponent {
  void injectAttachmentActivity(AttachmentActivity unsafeAttachmentViewActivity);
}
