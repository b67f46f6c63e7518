/*
 * Supplies the content that BottomNavigationTabsLambdas wraps, once, into its shared
 * tabIconLambda162 instance.
 */
package md.netinfo.adminapp.compose.guest

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import md.netinfo.adminapp.R

/**
 * Unlike most sibling icons at 0.8f, this one is sized to 60% of the parent's maximum width and
 * height; prepaid_label is its content description.
 */
internal val TabIconLambda162: @Composable () -> Unit = {
    val painterResource = painterResource(R.drawable.ic_prepaid_config)
    val stringResource = stringResource(R.string.prepaid_label)
    val fillMaxSize: Modifier = Modifier.fillMaxSize(0.6f)
    Icon(painterResource, stringResource, fillMaxSize)
}
