package color

import androidx.compose.ui.graphics.Color

/**
 * Parses this string with [android.graphics.Color.parseColor] into a Compose color.
 * A string that cannot be parsed yields a fixed fallback color.
 */
fun String.toComposeColor(): Color {
    return try {
        Color(android.graphics.Color.parseColor(this))
    } catch (e: IllegalArgumentException) {
        // Only IllegalArgumentException is caught; other exceptions from parseColor propagate.
        Color.Unspecified
    }
}
