/*
 * Plain dp and sp constants, usable outside composition. The sp sizes follow the user's font
 * scale, and the dp sizes do not.
 */
package theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Sizes of the athletes list. */
object AppDimens {
    val smallSpacing = 4.dp
    val spacing = 8.dp
    val screenPadding = 16.dp
    val imageWidth = 70.dp
    val imageHeight = 100.dp
    val cardElevation = 4.dp
    val smallTextSize = 14.sp
    val smallLineHeight = 16.sp
    val textSize = 16.sp
    val messageTextSize = 16.sp
}
