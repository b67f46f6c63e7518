package taltelor

/** Request body of add_taltelor_to_tournament, built by TaltelorDtoMapper from an AddTatamiesRequest. */
data class TaltelorDto(
    val firstCategory: String? = null,
    val secondCategory: List<String>? = null
)
