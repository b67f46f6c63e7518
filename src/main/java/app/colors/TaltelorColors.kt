/*
 * Holds a fixed, ordered list of six colours that pickers read through colors(). The same list
 * object is returned on every call.
 */
package app.colors

/** The colours a tatami, a scoreboard or a member can take. */
object TaltelorColors {
    /**
     * Each entry uses its code for the theme, scoreboard and member values alike.
     */
    private val colors = listOf(
        ColorModel("red", "Red", "#D32F2F", "red", "red", "red"),
        ColorModel("blue", "Blue", "#1976D2", "blue", "blue", "blue"),
        ColorModel("green", "Green", "#388E3C", "green", "green", "green"),
        ColorModel("orange", "Orange", "#E65100", "orange", "orange", "orange"),
        ColorModel("purple", "Purple", "#AB47BC", "purple", "purple", "purple"),
        ColorModel("teal", "Teal", "#00897B", "teal", "teal", "teal"),
    )

    fun colors(): List<ColorModel> = colors
}
