package dto.mapper

/** A weight option of CategoriesInfoDto: flag "1" enables it, value is numeric text; read by FlagValueMapper. */
data class FlagValueDto(
    val flag: String? = null,
    val value: String? = null,
    val label: String? = null
)
