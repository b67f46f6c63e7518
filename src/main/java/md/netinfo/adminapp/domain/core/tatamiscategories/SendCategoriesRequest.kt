package md.netinfo.adminapp.domain.core.tatamiscategories

/** The categories picked for a tournament. */
data class SendCategoriesRequest(
    val tournamentId: String,
    val categoryIds: List<Int>
)
