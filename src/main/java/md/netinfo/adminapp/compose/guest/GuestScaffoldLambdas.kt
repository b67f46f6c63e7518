package md.netinfo.adminapp.compose.guest

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import md.netinfo.adminapp.R
import r.a_2
import s.c_2
import theme.Dimens
import x.H_2
import x.S_2
import x.o_2

/**
 * Held as object vals, so each slot gets the same lambda instance on every recomposition.
 */
internal object GuestScaffoldLambdas {
    val actionButton: @Composable (RowScope.() -> Unit) = {
        Icon(
            imageVector = S_2.a(a_2.a()),
            contentDescription = stringResource(R.string.guest_turnoff_button)
        )
        Spacer(Modifier.width(Dimens.iconTextSpacing))
        Text(
            text = stringResource(R.string.guest_turnoff_button),
            fontSize = Dimens.buttonTextSize
        )
    }

    /**
     * Only this icon is sized explicitly to Dimens.iconSize; the other buttons use the Icon
     * default size.
     */
    val secondaryButton: @Composable (RowScope.() -> Unit) = {
        Icon(
            modifier = Modifier.size(width = Dimens.iconSize, height = Dimens.iconSize),
            imageVector = c_2.a(a_2.a_3.a_4),
            contentDescription = stringResource(R.string.logout)
        )
        Spacer(Modifier.width(Dimens.iconTextSpacing))
        Text(
            text = stringResource(R.string.logout),
            fontSize = Dimens.buttonTextSize
        )
    }

    val primaryButton: @Composable (RowScope.() -> Unit) = {
        Icon(
            imageVector = o_2.a(a_2.a()),
            contentDescription = stringResource(R.string.pcs_sms_back_button)
        )
        Spacer(Modifier.width(Dimens.iconTextSpacing))
        Text(
            text = stringResource(R.string.pcs_sms_back_button),
            fontSize = Dimens.buttonTextSize
        )
    }

    val titleText: @Composable (() -> Unit) = {
        Text(
            text = stringResource(R.string.module_guest_sms),
            color = MaterialTheme.colorScheme.onSurface
        )
    }

    /**
     * A null description marks the icon as decorative, so accessibility services skip it.
     */
    val icon: @Composable (() -> Unit) = { Icon(H_2.a(a_2.a()), null) }

    /**
     * Empty slot: nothing is drawn in the search bar area.
     */
    val searchBar: @Composable (ColumnScope.() -> Unit) = { }
}
