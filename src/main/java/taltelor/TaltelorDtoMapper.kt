/*
 * Copies both category fields of the request unchanged into a new TaltelorDto.
 */
package taltelor

import md.netinfo.adminapp.domain.core.tatamiscategories.AddTatamiesRequest

fun AddTatamiesRequest.toDto(): TaltelorDto {
    return TaltelorDto(
        firstCategory = firstCategory,
        secondCategory = secondCategory
    )
}
