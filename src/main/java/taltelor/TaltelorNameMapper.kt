/*
 * Builds a TatamiName, turning a null firstCategory or secondName into "".
 */
package taltelor

import app.domain.tatamis.TatamiName

fun TaltelorNameDto.toName(): TatamiName {
    return TatamiName(
        firstCategory = firstCategory ?: "",
        secondName = secondName ?: ""
    )
}
