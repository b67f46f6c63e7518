package dto.mapper

/** One category of get_categories_pre_tournament with its weight options, read by CategoriesInfoMapper. */
data class CategoriesInfoDto(
    val id: String? = null,
    val code: String? = null,
    val name: String? = null,
    val nameEn: String? = null,
    val nameZh: String? = null,
    val description: String? = null,
    val remarks: String? = null,
    val weights: List<FlagValueDto?>? = null,
    val otherWeights: List<FlagValueDto?>? = null,
    val defaultWeight: FlagValueDto? = null
)
