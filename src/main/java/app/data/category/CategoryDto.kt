/*
 * Converts category DTOs, whose fields arrive as nullable text, into domain Category objects,
 * parsing numbers and replacing missing or unparsable values with fixed defaults. The list form
 * drops null entries and converts each remaining one with toCategory.
 */
package app.data.category

import domain.Category
import dto.CategoryDto

fun List<CategoryDto?>.toCategories() : List<Category> {
    return this.mapNotNull { it?.toCategory() }
}

fun CategoryDto.toCategory(): Category {
    // When a bound is missing or unparsable, the range is left open: maxGuests, maxWeight and
    // ageTo fall back to MAX_VALUE and the minimums to zero. id, level and typeId fall back to -1.
    // isActive is true only for the exact text "1", so "true" gives false. weight is read from
    // weightFrom.
    return Category(
        id = id?.toIntOrNull() ?: -1,
        name = name ?: "",
        description = description ?: "",
        image = image ?: "",
        imageUrl = imageUrl ?: "",
        type = type ?: "",
        minGuests = minGuests?.toIntOrNull() ?: 0,
        maxGuests = maxGuests?.toIntOrNull() ?: Int.MAX_VALUE,
        minWeight = minWeight?.toFloatOrNull() ?: 0f,
        maxWeight = maxWeight?.toFloatOrNull() ?: Float.MAX_VALUE,
        level = level?.toIntOrNull() ?: -1,
        symbol = symbol ?: "",
        title = title ?: "",
        isActive = this.active == "1",
        note = note ?: "",
        position = position?.toIntOrNull() ?: 0,
        minPlayers = minPlayers?.toIntOrNull() ?: 0,
        maxPlayers = maxPlayers?.toIntOrNull() ?: 0,
        priority = priority?.toIntOrNull() ?: 0,
        plusName = namePlus ?: "",
        typeId = categoryTypeId?.toIntOrNull() ?: -1,
        typeName = categoryTypeName ?: "",
        gender = gender ?: "",
        ageFrom = ageFrom?.toIntOrNull() ?: 0,
        ageTo = ageTo?.toIntOrNull() ?: Int.MAX_VALUE,
        weight = weightFrom?.toFloatOrNull() ?: 0f
    )
}
