package app.hilt.registry;

/**
 * Plural AttachmentsActivity; keep it distinct from AttachmentActivity when renaming.
 */
@i3.a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "md.netinfo.adminapp.view.activities.master.AttachmentsActivity_GeneratedInjector"
)
public class AttachmentsActivityInjector {}
