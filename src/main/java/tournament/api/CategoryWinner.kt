package tournament.api

/** A category of a tournament with its winners in place order. */
data class CategoryWinner(
    val name: String,
    val winners: List<Winner>
)
