package app.domain.skirmish

/** One skirmish in the flat list of a tournament's skirmishes, with its block's title. */
data class Skirmish(
    val id: Int,
    val title: String,
    val subtitle: String,
    val skirmishId: String,
    val skirmishName: String,
    val skirmishTime: Int,
    val capacity: Int,
    val place: String,
    val task: List<SkirmishTask>
)
