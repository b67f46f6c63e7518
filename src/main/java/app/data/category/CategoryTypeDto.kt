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
