package md.netinfo.adminapp.domain.core.tatamiscategories

/** The tatamis to add to a tournament: the tournament id and the tatami ids. */
data class AddTatamiesRequest(
    val firstCategory: String,
    val secondCategory: List<String>
)
