/*
 * Maps a BaseResponse to a CategoryEntity, using status whenever msg is null.
 */
package app.inject

import md.netinfo.adminapp.data.model.BaseResponse
import tournaments.CategoryEntity

fun BaseResponse.toStatusResponse() = CategoryEntity(
    message = msg ?: status
)
