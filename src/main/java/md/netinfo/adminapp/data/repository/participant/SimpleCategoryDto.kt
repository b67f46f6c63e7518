package md.netinfo.adminapp.data.repository.participant

/** A category as sent with a participant: its id and name. */
data class SimpleCategoryDto(
    val id: Int,
    val name: String
)
