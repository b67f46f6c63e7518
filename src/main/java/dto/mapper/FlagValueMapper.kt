/*
 * Maps a flag DTO to a CategoryWeight; "12" gives 12, while missing or non-numeric values give 0.
 */
package dto.mapper

import model.CategoryWeight

fun FlagValueDto.toFlagValue(): CategoryWeight {
    return CategoryWeight(
        enabled = "1" == flag,
        value = value?.toIntOrNull() ?: 0,
        label = label ?: ""
    )
}
