package taltelor

/** Reply of add_taltelor_to_tournament, read by TaltelorNameMapper. */
data class TaltelorNameDto(
    val firstCategory: String? = null,
    val secondName: String? = null
)
