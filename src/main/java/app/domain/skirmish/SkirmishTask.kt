package app.domain.skirmish

/** One participant of a skirmish with its result. */
data class SkirmishTask(
    val id: Int,
    val guestId: Int,
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val points: Int,
    val place: Int,
    val status: String,
    val rating: Float,
    val isWinner: Boolean,
    val category: Int,
    val note: String
)
