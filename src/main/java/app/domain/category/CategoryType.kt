package app.domain.category

/** A category type (regular, qualifications, finals, team...) as the categories screens show it. */
data class CategoryType(
    val code: String,
    val name: String,
    val description: String,
    val iconUrl: String,
    val color: String,
    val isActive: Boolean,
    val regKarate: Boolean,
    val kind: Kind? = null,
    val isGroup: Boolean = false,
    val hasWeight: Boolean = false
) {
    /** Whether the type's categories are fought (kumite) or shown (kata). */
    enum class Kind { KUMITE, KATA }
}
