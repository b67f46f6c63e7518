/*
 * Both callbacks receive only the id string, never the attachment object itself.
 */
package md.netinfo.adminapp.view.activities.master

/** What an attachment row asks of its screen: download or delete the attachment with this id. */
interface AttachmentsActivity2 {
    fun onDownloadAttachment(attachmentId: String)

    fun onDeleteAttachment(attachmentId: String)
}
