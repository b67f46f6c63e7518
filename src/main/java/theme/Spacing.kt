/*
 * Fixed dp spacings and sp text sizes in 4, 8 and 16 dp steps. The image box is 70 by 100 dp, the
 * same as in AppDimens.
 */
package theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Spacings and sizes of the athlete, participant and password screens. */
object Spacing {
    val small = 4.dp
    val medium = 8.dp
    val paddingMedium = 8.dp
    val horizontal = 8.dp
    val vertical = 8.dp
    val imagePaddingEnd = 8.dp
    val large = 16.dp
    val screenPadding = 16.dp
    val imageWidth = 70.dp
    val imageHeight = 100.dp
    val borderWidth = 1.dp
    val cardElevation = 4.dp
    val secondaryTextSize = 14.sp
    val textSize = 16.sp
}
