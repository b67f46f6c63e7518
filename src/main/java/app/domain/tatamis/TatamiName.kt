package app.domain.tatamis

/** The server's reply to added tatamis. */
data class TatamiName(
    val firstCategory: String,
    val secondName: String
)
