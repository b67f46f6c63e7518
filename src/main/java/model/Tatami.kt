package model

/** A tatami (fighting area) that can be given to a tournament. */
data class Tatami(
    val id: String,
    val name: String,
    val area: String,
    val floor: String,
    val capacity: String,
    val note: String,
    val availableFlag: Boolean
)
