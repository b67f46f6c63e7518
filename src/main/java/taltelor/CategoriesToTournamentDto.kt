package taltelor

/** Request body of add_categories_to_tournament: the tournament and the ids of the categories picked for it. */
data class CategoriesToTournamentDto(
    val tournamentId: String? = null,
    val categoryIds: List<Int>? = null
)
