/*
 * Maps category-type DTOs to CategoryType objects, dropping null list entries and filling missing
 * text fields with empty strings.
 */
package app.data.category

import app.domain.category.CategoryType

fun List<CategoryTypeDto?>.toCategoryTypes(): List<CategoryType> =
    this.filterNotNull().map { it.toCategoryType() }

fun CategoryTypeDto.toCategoryType() : CategoryType {
    // isActive and regKarate are both read from flag, so they are always equal. kind is matched
    // against the enum constant names ignoring case, and is null when absent or unmatched. isGroup
    // and hasWeight need exactly "1".
    return CategoryType(
        code = code ?: "",
        name = name ?: "",
        description = description ?: "",
        iconUrl = iconUrl ?: "",
        color = color ?: "",
        isActive = flag?.lowercase() == "true",
        regKarate = flag?.lowercase() == "true",
        kind = CategoryType.Kind.values().firstOrNull { it.name.equals(kind, ignoreCase = true) },
        isGroup = isGroup == "1",
        hasWeight = hasWeight == "1"
    )
}

/** One category type of get_category_types, read by toCategoryType; flag "true" (any case) means active. */
data class CategoryTypeDto(
    val code: String? = null,
    val name: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
    val color: String? = null,
    val flag: String? = null,
    val kind: String? = null,
    val isGroup: String? = null,
    val hasWeight: String? = null
)
