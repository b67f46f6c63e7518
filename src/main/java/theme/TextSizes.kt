/*
 * Fixed sp sizes that rise from labels and buttons at 14 to body text at 16 and titles at 18.
 */
package theme

import androidx.compose.ui.unit.sp

/** Text sizes of labels, buttons, body text and titles. */
object TextSizes {
    val labelSize = 14.sp
    val buttonTextSize = 14.sp
    val bodySize = 16.sp
    val titleTextSize = 18.sp
}
