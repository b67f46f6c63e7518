package taltelor

/** Reply of add_categories_to_tournament, read by TaltelorDetailsMapper. */
data class TaltelorDetailsDto(
    val message: String? = null,
    val categories: List<String>? = null,
    val out: List<String>? = null,
    val awards: List<String>? = null,
    val djs: List<String>? = null
)
