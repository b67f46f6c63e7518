/*
 * Gives screens their text colours. All but one are read from the current MaterialTheme colour
 * scheme at the moment of use.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Text colours; all but highlight follow the colour scheme, so they stay readable in light and dark. */
object AppColors {
    /** Bold search matches: a deep orange that reads on light and dark backgrounds. */
    val highlight = Color(0xFFD84315)

    val textColor: Color
        @Composable get() = MaterialTheme.colorScheme.onSurface

    /**
     * secondaryText, emptyTextColor and messageColor all resolve to onSurfaceVariant, so a scheme
     * change moves all three together.
     */
    val secondaryText: Color
        @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant

    val emptyTextColor: Color
        @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant

    val messageColor: Color
        @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant

    /**
     * Uses the scheme's error colour.
     */
    val requiredMark: Color
        @Composable get() = MaterialTheme.colorScheme.error
}
