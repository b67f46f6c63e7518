/*
 * Empty class whose only content is a Hilt processed-root sentinel annotation naming one root
 * class.
 */
package app.bootstrap;

@dagger.hilt.internal.processedrootsentinel.ProcessedRootSentinel(roots = "md.netinfo.adminapp.KSNKApplication")
public final class ApplicationEntry {
}
