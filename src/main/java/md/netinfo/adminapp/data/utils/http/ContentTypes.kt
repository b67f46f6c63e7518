/*
 * Shared PartName constant; @JvmField exposes it to Java as a static field.
 */
package md.netinfo.adminapp.data.utils.http

/** Part name of an event's image upload. */
object ContentTypes {
    @JvmField
    val IMAGE = PartName("image")
}
