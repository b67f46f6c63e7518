/*
 * Fills a SendCategoriesResponse from the DTO, turning a null message into "" and null lists into
 * empty lists.
 */
package taltelor

import app.domain.tatamis.SendCategoriesResponse

fun TaltelorDetailsDto.toDetails(): SendCategoriesResponse {
    return SendCategoriesResponse(
        message = message ?: "",
        categories = categories ?: emptyList(),
        out = out ?: emptyList(),
        awards = awards ?: emptyList(),
        djs = djs ?: emptyList()
    )
}
