package country

/** A region of a country, as the region pickers list it. */
data class Region(
    val name: String,
    val code: String,
    val shortName: String
)
