/*
 * Maps category DTOs to CategoryWinner objects, converting each nested winners list via toWinners.
 */
package app.winners

import tournament.api.CategoryWinner

/**
 * Null entries are dropped, so the result may be shorter than the input.
 */
fun List<CategoryWinnerDto?>.toCategoryWinners(): List<CategoryWinner> =
    this.mapNotNull { categoryWinnerDto ->
        categoryWinnerDto?.toCategoryWinner()
    }

fun CategoryWinnerDto.toCategoryWinner(): CategoryWinner =
    CategoryWinner(
        name = name.orEmpty(),
        winners = winners.toWinners()
    )
