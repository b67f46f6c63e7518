/*
 * A name at 16 sp sits one step above its 14 sp description.
 */
package theme

import androidx.compose.ui.unit.sp

/** Text sizes of a check box's name and description. */
object AppTypography {
    val nameFontSize = 16.sp
    val descriptionFontSize = 14.sp
}
