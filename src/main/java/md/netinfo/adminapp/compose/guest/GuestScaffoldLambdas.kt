/*
 * Holds fixed composable slot lambdas for the guest screen's scaffold: three icon-plus-label
 * buttons, a title, a leading icon and an empty search bar. Each button pairs an icon with text
 * from the same string resource, separated by a shared spacing from Dimens, so icon and label read
 * as one control. Callers pass these values into scaffold slots; because they are plain vals in an
 * object, the same lambda instances serve every composition.
 */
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Person
import theme.Dimens

internal object GuestScaffoldLambdas {
    val actionButton: @Composable (RowScope.() -> Unit) = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(R.string.guest_turnoff_button)
        )
        Spacer(Modifier.width(Dimens.iconTextSpacing))
        Text(
            text = stringResource(R.string.guest_turnoff_button),
            fontSize = Dimens.buttonTextSize
        )
    }

    /**
     * Only this button sets an explicit square icon size from Dimens.iconSize; the other buttons
     * keep the Icon default size.
     */
    val secondaryButton: @Composable (RowScope.() -> Unit) = {
        Icon(
            modifier = Modifier.size(width = Dimens.iconSize, height = Dimens.iconSize),
            imageVector = Icons.AutoMirrored.Filled.Logout,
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
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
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
     * Passes null as the content description, so accessibility services treat the person icon as
     * decorative.
     */
    val icon: @Composable (() -> Unit) = { Icon(Icons.Filled.Person, null) }

    /**
     * Empty body: the search slot is filled but draws nothing.
     */
    val searchBar: @Composable (ColumnScope.() -> Unit) = { }
}
