package app.winners

/** One winner of a CategoryWinnerDto, read by WinnerMapper. */
data class WinnerDto(
    val firstName: String? = null,
    val lastName: String? = null,
    val nickname: String? = null,
    val photoUrl: String? = null,
    val teamName: String? = null,
    val date: String? = null
)
