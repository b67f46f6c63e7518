package app.domain.tatamis

/** The server's reply to the picked categories: its message and the names it lists per kind. */
data class SendCategoriesResponse(
    val message: String,
    val categories: List<String>,
    val out: List<String>,
    val awards: List<String>,
    val djs: List<String>
)
