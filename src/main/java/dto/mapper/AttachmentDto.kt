package dto.mapper

/** One file of uploaded_files, read by AttachmentMapper. */
data class AttachmentDto(
    val id: String? = null,
    val name: String? = null,
    val url: String? = null,
    val type: String? = null,
    val size: String? = null,
    val fileName: String? = null,
    val date: String? = null,
    val version: String? = null
)
