package taltelor

/** Reply of get_tatamis_categories: a category and its participants, read by TaltelorGroupMapper. */
data class TaltelorGroupDto(
    val firstCategory: String? = null,
    val secondInfoList: List<TaltelorInfoDto?>? = null
)
