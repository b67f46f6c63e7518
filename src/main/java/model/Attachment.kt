package model

/** A file attached to a tournament (uploaded_files). */
data class Attachment(
    val id: String,
    val name: String,
    val url: String,
    val type: String,
    val size: String,
    val fileName: String,
    val date: String = "",
    val version: String = ""
)
