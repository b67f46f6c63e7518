package model

/** A tatami (fighting area) that can be given to a tournament. */
data class Tatami(
    val id: String,
    val name: String,
    val area: String,
    val floor: String,
    val capacity: String,
    val note: String,
    val availableFlag: Boolean,
    var colorCode: String = "",
    var translationLink: String = ""
) {
    /** Whether the tatami is given to the tournament; starts from availableFlag. */
    var isSelected: Boolean = availableFlag
}
