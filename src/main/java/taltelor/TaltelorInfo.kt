package taltelor

/**
 * One tatami as the guest tatamis tab shows it: its block, colour theme and live link, and four
 * facts shown under icons.
 */
data class TaltelorInfo(
    val category: String,
    val code: String,
    val title: String,
    val themeKey: String,
    val link: String,
    val primaryText: String,
    val secondaryText: String,
    val tertiaryText: String,
    val quaternaryText: String
)
