/*
 * Holds two reusable button-content lambdas for a Compose row scope, each rendering one localized
 * text at the shared button text size; the first shows the filters string, the second the
 * reset-filters string.
 */
package md.netinfo.adminapp.compose.guest.skirmishes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import md.netinfo.adminapp.R
import theme.Dimens

object SkirmishesFiltersComposables {
    val buttonIconLambda: @Composable() (RowScope.() -> Unit) = {
        Text(text = stringResource(R.string.filters), fontSize = Dimens.buttonTextSize)
    }
    val buttonLabelLambda: @Composable() (RowScope.() -> Unit) = {
        Text(text = stringResource(R.string.reset_filters), fontSize = Dimens.buttonTextSize)
    }
}
