/*
 * Paddings are functions that return constants: 8 dp between fields and 16 dp everywhere else.
 */
package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Paddings of the coach candidate form. */
object Theme {
    fun fieldPadding(): Dp = 8.dp

    fun contentPadding(): Dp = 16.dp

    fun screenPadding(): Dp = 16.dp

    fun buttonPadding(): Dp = 16.dp
}
