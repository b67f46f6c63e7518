/*
 * Holds fixed dp spacings and sp text sizes, plus two colour getters that read the MaterialTheme
 * scheme.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Sizes and dialog colours of the form and list screens; the colours follow the colour scheme. */
object AppTheme {
    /**
     * Several names share one value: smallPadding is 4 dp, and spacing, padding and mediumPadding
     * are each 8 dp. Each is its own val, so editing one leaves its namesakes unchanged.
     */
    val smallPadding = 4.dp
    val spacing = 8.dp
    val padding = 8.dp
    val mediumPadding = 8.dp
    val dialogButtonsEndPadding = 8.dp
    val dialogButtonsBottomPadding = 8.dp
    val cornerRadius = 8.dp
    val horizontalPadding = 16.dp
    val sectionSpacing = 16.dp
    val borderWidth = 1.dp
    val cardElevation = 4.dp

    /**
     * Text sizes come in 14, 16 and 18 sp steps, with several names for each step.
     */
    val fontSizeSmall = 14.sp
    val bodyFontSize = 14.sp
    val secondaryTextSize = 14.sp
    val labelTextSize = 14.sp
    val fontSizeNormal = 16.sp
    val textSize = 16.sp
    val dataTextSize = 16.sp
    val messageFontSize = 16.sp
    val messageTextSize = 16.sp
    val titleFontSize = 18.sp
    val titleTextSize = 18.sp
    val blockNameTextSize = 18.sp

    /**
     * Both colours resolve to onSurface and can only be read inside composition.
     */
    val titleColor: Color
        @Composable get() = MaterialTheme.colorScheme.onSurface

    val buttonTextColor: Color
        @Composable get() = MaterialTheme.colorScheme.onSurface

    /**
     * A function that always returns 14 sp, the same value as fontSizeSmall.
     */
    fun fontSize(): TextUnit = 14.sp
}
