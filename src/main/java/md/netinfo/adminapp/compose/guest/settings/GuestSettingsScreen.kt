/*
 * Shows the shared settings screen inside the guest scaffold, backed by a Hilt-provided
 * SettingsViewModel. On entry it initialises the country value from the context, and it watches
 * the view model's click count so that refreshCountEffect runs with the context each time that
 * count changes.
 */
package md.netinfo.adminapp.compose.guest.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.guest.GuestScaffold
import md.netinfo.adminapp.compose.settings.SettingsViewModel
import md.netinfo.adminapp.compose.settings.SettingsScreen
import theme.Dimens

@Composable
fun GuestSettingsScreen(navController: NavController) {

    // Scoped to the current ViewModelStoreOwner, so the same instance survives recomposition and
    // is handed to SettingsScreen below.
    val viewModel: SettingsViewModel = hiltViewModel()
    val localContext = LocalContext.current

    // Keyed on the context, so initCountryValue runs once on entry and again only if the context
    // instance changes, not on every recomposition.
    LaunchedEffect(localContext) {
        viewModel.initCountryValue(localContext)
    }
    // Remembered so the snackbar state outlives recomposition; the scaffold receives it as its
    // host.
    val snackbarHostState = remember { SnackbarHostState() }

    GuestScaffold(title = R.string.settings,
        navController = navController,
        snackbarHostState = snackbarHostState) {

        // Reads 0 until the LiveData emits, so the effect below first runs with a count of 0.
        val clickCount by viewModel.clickCount.observeAsState(initial = 0)

        LaunchedEffect(clickCount) {
            refreshCountEffect(localContext, clickCount)
        }

        Box(modifier = Modifier.fillMaxSize(Dimens.fillFraction)) {
            SettingsScreen(viewModel)
        }
    }
}
