package model

/** A category offered before a tournament, with its weight options. */
data class CategoriesInfo(
    val id: String,
    val code: String,
    val name: String,
    val nameEn: String,
    val nameZh: String,
    val description: String,
    val remarks: String,
    var weights: MutableList<CategoryWeight>,
    val otherWeights: MutableList<CategoryWeight>,
    val defaultWeight: CategoryWeight?
)
