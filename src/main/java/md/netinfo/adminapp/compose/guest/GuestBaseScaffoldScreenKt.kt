/*
 * Resolves an optional string resource, shows it once in the given snackbar host, and then draws
 * the supplied content.
 */
package md.netinfo.adminapp.compose.guest

import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource

@Composable
fun GuestBaseScaffoldScreen(
    scaffoldViewModel: GuestContextWrapper,
    snackbarHostState: SnackbarHostState,
    @StringRes snackMessage: Int?,
    content: @Composable () -> Unit
) {

    val snackMsg = snackMessage?.let { stringResource(it) }

    // Keyed on the resolved text, so the snackbar is shown again only when the message changes; a
    // null message shows nothing.
    LaunchedEffect(snackMsg) {
        snackMsg?.let {
            snackbarHostState.showSnackbar(it)
        }
    }

    content()
}
