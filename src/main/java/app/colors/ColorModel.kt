package app.colors

/**
 * One tatami / member colour: [code] identifies it, [name] is shown, [hex] is "#RRGGBB", [theme] is
 * the tatami theme key, [scoreboardValue] and [memberValue] are what an event stores for it.
 */
data class ColorModel(
    val code: String,
    val name: String,
    val hex: String,
    val theme: String,
    val scoreboardValue: String,
    val memberValue: String,
)
