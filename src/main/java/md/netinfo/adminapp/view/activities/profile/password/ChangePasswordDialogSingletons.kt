/*
 * Reusable Compose content lambdas for a two-button confirmation dialog: a yes label, a no label
 * and a title, each a Text read from string resources and sized from TextSizes.
 */
package md.netinfo.adminapp.view.activities.profile.password

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import md.netinfo.adminapp.R
import theme.TextSizes

object ChangePasswordDialogSingletons {
    /**
     * Each value is a single lambda instance held by the object, so every caller receives the same
     * instance rather than a new one.
     */
    val textButtonContent: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(id = R.string.btn_yes), fontSize = TextSizes.buttonTextSize)
    }

    val textButtonSecondContent: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(id = R.string.btn_no), fontSize = TextSizes.buttonTextSize)
    }

    val dialogTitleContent: @Composable (() -> Unit) = {
        Text(text = stringResource(id = R.string.devices_logout), fontSize = TextSizes.titleTextSize)
    }
}
