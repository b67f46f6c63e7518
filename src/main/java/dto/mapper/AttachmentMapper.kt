/*
 * Maps attachment DTOs to Attachment models, with each missing field becoming an empty string.
 */
package dto.mapper

import model.Attachment

fun AttachmentDto.toAttachment(): Attachment {
    return Attachment(
        id ?: "",
        name ?: "",
        url ?: "",
        type ?: "",
        size ?: "",
        fileName ?: "",
        date ?: "",
        version ?: ""
    )
}

/**
 * Null entries are dropped, not mapped.
 */
fun List<AttachmentDto?>.toAttachments(): List<Attachment> {
    return filterNotNull().map { it.toAttachment() }
}
