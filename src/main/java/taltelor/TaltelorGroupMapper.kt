/*
 * Builds a TatamiCategory, turning a null firstCategory into "" and mapping the entries through
 * toInfoList.
 */
package taltelor

import domain.TatamiCategory

fun TaltelorGroupDto.toGroup(): TatamiCategory {
    val categoryWithInfoList = TatamiCategory(
        firstCategory = firstCategory ?: "",
        secondInfoList = secondInfoList.toInfoList()
    )
    return categoryWithInfoList
}
