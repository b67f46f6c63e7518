package tournament.api

/** A winner of a category. */
data class Winner(
    val firstName: String,
    val lastName: String,
    val nickname: String,
    val photoUrl: String,
    val teamName: String,
    /** The day of the result, "yyyy-MM-dd"; empty when the reply gives none. */
    val date: String = ""
)
