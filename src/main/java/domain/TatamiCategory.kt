package domain

/** A tatami's category with its participant entries. */
data class TatamiCategory(
    val firstCategory: String,
    val secondInfoList: List<TatamiInfo>
)
