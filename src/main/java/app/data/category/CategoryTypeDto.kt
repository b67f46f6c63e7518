package app.data.category

import app.domain.category.CategoryType

fun List<CategoryTypeDto?>.toCategoryTypes(): List<CategoryType> =
    this.filterNotNull().map { it.toCategoryType() }

fun CategoryTypeDto.toCategoryType() : CategoryType {
    // isActive and regKarate both come from flag; only "true", in any case, sets them.
    return CategoryType(
        code = code ?: "",
        name = name ?: "",
        description = description ?: "",
        iconUrl = iconUrl ?: "",
        color = color ?: "",
        isActive = flag?.lowercase() == "true",
        regKarate = flag?.lowercase() == "true"
    )
}

/** One category type of get_category_types, read by toCategoryType; flag "true" (any case) means active. */
data class CategoryTypeDto(
    val code: String? = null,
    val name: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
    val color: String? = null,
    val flag: String? = null
)
