package references

/** A sport rank (category) of the reference list, in the order the server gives. */
data class SportRank(
    val id: Int,
    val name: String,
    val shortName: String,
    val orderNumber: Int
)
