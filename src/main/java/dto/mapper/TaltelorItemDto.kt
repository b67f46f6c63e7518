package dto.mapper

/** One tatami of get_all_tatamis, read by TaltelorMapper (as TaltelorDto); availableFlag "1" means available. */
data class TaltelorItemDto(
    val id: String? = null,
    val name: String? = null,
    val area: String? = null,
    val floor: String? = null,
    val capacity: String? = null,
    val note: String? = null,
    val availableFlag: String? = null,
    val colorCode: String? = null,
    val translationLink: String? = null
)

/** The name TaltelorMapper.kt reads get_all_tatamis items under. */
typealias TaltelorDto = TaltelorItemDto
