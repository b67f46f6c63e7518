package participant

/** A category a participant is entered in. */
@kotlinx.serialization.Serializable
data class CategoryDto(
    val categoryId: String?,
    val categoryName: String?,
    val categoryTypeId: String?,
    val teamId: String?,
    val categoryTaltelorId: Int,
    val categoryTaltelorName: String?
)
