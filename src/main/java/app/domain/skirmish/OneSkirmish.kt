package app.domain.skirmish

/** One skirmish of a block, with its participants. */
data class OneSkirmish(
    val id: String,
    val name: String,
    val time: String,
    val capacity: Int,
    val place: String,
    val participants: List<SkirmishTask>
)
