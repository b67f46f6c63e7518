/*
 * Maps winner DTOs to domain Winner objects, replacing each null text field with an empty string.
 */
package app.winners

import tournament.api.Winner

/**
 * Keeps every element in its order, because toWinner returns a non-null Winner.
 */
fun List<WinnerDto>.toWinners(): List<Winner> =
    this.mapNotNull { winnerDto ->
        winnerDto.toWinner()
    }

fun WinnerDto.toWinner(): Winner =
    Winner(
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        nickname = nickname.orEmpty(),
        photoUrl = photoUrl.orEmpty(),
        teamName = teamName.orEmpty(),
        date = date.orEmpty()
    )
