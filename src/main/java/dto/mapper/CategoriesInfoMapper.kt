/*
 * Maps category DTOs to CategoriesInfo models, turning null text fields into empty strings and
 * passing weight entries through toFlagValue.
 */
package dto.mapper

import model.CategoriesInfo

fun CategoriesInfoDto.toCategoriesInfo(): CategoriesInfo {
    // Both weight lists become new mutable lists, empty when absent and without null entries; only
    // defaultWeight stays null when missing.
    return CategoriesInfo(
        id ?: "",
        code ?: "",
        name ?: "",
        nameEn ?: "",
        nameZh ?: "",
        description ?: "",
        remarks ?: "",
        weights?.filterNotNull()?.map { it.toFlagValue() }?.toMutableList() ?: mutableListOf(),
        otherWeights?.filterNotNull()?.map { it.toFlagValue() }?.toMutableList() ?: mutableListOf(),
        defaultWeight?.toFlagValue()
    )
}

// A null list maps to an empty list; null entries are skipped
fun List<CategoriesInfoDto?>?.toCategoriesInfoList(): List<CategoriesInfo> {
    return this?.filterNotNull()?.map { it.toCategoriesInfo() } ?: emptyList()
}
