/*
 * Supplies the content that BottomNavigationTabsLambdas wraps, once, into its shared
 * tabIconLambda181 instance.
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
 * The services label is the icon's content description; fillMaxSize(0.8f) sizes the icon to 80% of
 * the parent's maximum width and height.
 */
internal val TabIconLambda181: @Composable () -> Unit = {
    val painterResource = painterResource(R.drawable.ic_service)
    val stringResource = stringResource(R.string.label_services)
    val fillMaxSize: Modifier = Modifier.fillMaxSize(0.8f)
    Icon(painterResource, stringResource, fillMaxSize)
}
