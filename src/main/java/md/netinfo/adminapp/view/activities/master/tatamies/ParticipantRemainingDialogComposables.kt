/*
 * Holds a shared composable button label that shows the localized yes string inside a row scope.
 */
package md.netinfo.adminapp.view.activities.master.tatamies

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import md.netinfo.adminapp.R

object ParticipantRemainingDialogComposables {
    val buttonLambda: @Composable RowScope.() -> Unit = { Text(text = stringResource(id = R.string.yes)) }
}
