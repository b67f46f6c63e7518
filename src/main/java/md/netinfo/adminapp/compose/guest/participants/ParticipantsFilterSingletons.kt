/*
 * Holds two reusable composable lambdas for filter button content on the participants filter
 * screen. Each one puts a single Text in the button's RowScope, using a string resource at the
 * default text size.
 */
package md.netinfo.adminapp.compose.guest.participants

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.Dimens

// Button contents used by the participants filter screen
object ParticipantsFilterSingletons {
    val filterButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(2131886170),
            fontSize = Dimens.defaultTextSize
        )
    }
    val filterButtonIconLambda: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(2131886256),
            fontSize = Dimens.defaultTextSize
        )
    }
}
