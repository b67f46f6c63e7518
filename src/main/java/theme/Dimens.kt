/*
 * Collects fixed dp and sp constants. Many of the names are aliases that hold the same value.
 */
package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Paddings, elevations and text sizes shared by the Compose screens. */
object Dimens {
    /**
     * Spacings come in 4, 8 and 16 dp steps, with many names for each step. Each is a separate
     * val, so editing one leaves the others with the same number unchanged.
     */
    val paddingSmall = 4.dp
    val smallPadding = 4.dp
    val paddingMedium = 8.dp
    val medium = 8.dp
    val margin = 8.dp
    val itemSpacing = 8.dp
    val iconTextSpacing = 8.dp
    val contentPadding = 8.dp
    val paddingLarge = 16.dp
    val padding = 16.dp
    val defaultPadding = 16.dp
    val horizontalPadding = 16.dp
    val errorHorizontalPadding = 16.dp
    val dist16 = 16.dp
    /** End padding that keeps a progress indicator clear of a text field's trailing icon. */
    val indicatorEndPadding = 40.dp
    val iconSize = 24.dp
    val borderWidth = 1.dp
    val cardElevation = 4.dp
    val elevation = 4.dp
    /** Share of the screen a full-screen box takes. */
    val fillFraction = 1f

    /**
     * Text sizes run 14, 16, 18 and 20 sp, again with several names for each size.
     */
    val textSizeSmall = 14.sp
    val fontSmall = 14.sp
    val labelTextSize = 14.sp
    val buttonTextSize = 14.sp
    val textSizeMedium = 16.sp
    val textSizeNormal = 16.sp
    val textSizeBody = 16.sp
    val textSize = 16.sp
    val defaultTextSize = 16.sp
    val fontMedium = 16.sp
    val fontLarge = 18.sp
    val titleTextSize = 18.sp
    val emptyTextSize = 18.sp
    val textSizeLarge = 20.sp
    val textSizeTitle = 20.sp

    /**
     * These functions return fixed values and read no state: screenPadding equals padding (16 dp),
     * and spacing equals paddingMedium (8 dp).
     */
    fun screenPadding(): Dp = 16.dp

    fun spacing(): Dp = 8.dp
}
