/*
 * Marker whose @AggregatedDeps lets Hilt install AttachmentActivity's generated injector entry
 * point into ActivityComponent.
 */
package app.hilt.registry;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "md.netinfo.adminapp.view.activities.master.AttachmentActivity_GeneratedInjector"
)
public class AttachmentActivityInjector {}
