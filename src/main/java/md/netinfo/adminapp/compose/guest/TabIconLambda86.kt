/*
 * Supplies the content that BottomNavigationTabsLambdas wraps, once, into its shared
 * tabIconLambda86 instance.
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
 * The payment label is the icon's content description; fillMaxSize(0.7f) sizes the icon to 70% of
 * the parent's maximum width and height.
 */
internal val TabIconLambda86: @Composable () -> Unit = {
    val painterResource = painterResource(R.drawable.ic_coin_stack)
    val stringResource = stringResource(R.string.payment_label)
    val fillMaxSize: Modifier = Modifier.fillMaxSize(0.7f)
    Icon(painterResource, stringResource, fillMaxSize)
}
