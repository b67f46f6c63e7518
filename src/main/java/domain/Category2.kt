package domain

/** A category of a tournament (get_categories with a tournament), with numeric age and weight bounds. */
data class Category2(
    val categoryId: String,
    val categoryName: String,
    val categoryTypeId: String,
    val categoryTypeName: String,
    val gender: String,
    val ageFrom: Int,
    val ageTo: Int,
    val weightFrom: Float,
    val weightTo: Float,
    val groupName: String,
    val groupId: String,
    val isOwner: Boolean,
    val teamId: String,
    val taltelorName: String = ""
)
