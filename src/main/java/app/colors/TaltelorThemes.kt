package app.colors

/**
 * Helper function to get color for a given theme
 * Returns the hex color for this theme name
 */
fun String.colorForTheme(): String {
    // The first matching theme wins; unknown names get the fixed default.
    return TaltelorColors.colors().firstOrNull { it.theme == this }?.hex ?: "#79AFFF"
}
