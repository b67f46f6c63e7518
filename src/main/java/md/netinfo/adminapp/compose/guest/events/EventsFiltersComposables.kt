/*
 * Holds two shared row contents for a filter button. One draws the filter icon string resource as
 * text and the other the filters label, both at the theme font size.
 */
package md.netinfo.adminapp.compose.guest.events

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import md.netinfo.adminapp.R
import theme.AppTheme

object EventsFiltersComposables {

    val filterButtonIconContent: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(id = R.string.ic_filter), fontSize = AppTheme.fontSize())
    }

    val filterButtonTextContent: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(id = R.string.filters), fontSize = AppTheme.fontSize())
    }

}
