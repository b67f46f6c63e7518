package app.winners

/** One category of get_winners with its winners in place order, read by CategoryWinnerMapper. */
data class CategoryWinnerDto(
    val name: String? = null,
    val winners: List<WinnerDto> = emptyList()
)
