package md.netinfo.adminapp.data.repository.reference

/** One sport rank of get_reference/sport_rank, read by SportRankDtoKt; id and order are numeric text. */
data class SportRankDto(
    val id: String? = null,
    val name: String? = null,
    val shortName: String? = null,
    val order: String? = null
)
