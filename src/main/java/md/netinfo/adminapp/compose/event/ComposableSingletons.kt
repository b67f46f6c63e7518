/*
 * Holds one reusable composable lambda, run inside a RowScope, that shows the save-button string
 * as Text.
 */
package md.netinfo.adminapp.compose.event

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import md.netinfo.adminapp.R

internal object ComposableSingletons {
    val `lambda-1`: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(id = R.string.btn_save))
    }
}
