/*
 * Two shared PartName constants; @JvmField exposes both to Java as static fields.
 */
package md.netinfo.adminapp.data.utils.http

/** Part names of the photo uploads: DEFAULT for users and participants, PICTURE for athletes. */
object HttpEncoding {
    @JvmField
    val DEFAULT = PartName("photo")

    @JvmField
    val PICTURE = PartName("picture")
}
