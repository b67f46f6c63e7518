/*
 * Shows a tournament's skirmishes to guests inside a guest scaffold, switching between a filter
 * panel and the skirmish list. One saved boolean drives both panels, so only one is expanded at a
 * time; the scaffold's filter button and the filter panel's callback both flip it. View-model
 * snack messages are turned into strings and shown in the scaffold's snackbar host.
 */
package md.netinfo.adminapp.compose.guest.skirmishes

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import tournament.Tournament2
import md.netinfo.adminapp.R
import md.netinfo.adminapp.compose.common.helpers.KAnimateExpandUpToDownVertically
import md.netinfo.adminapp.compose.guest.GuestScaffold

@Composable
fun GuestSkirmishesScreen(tournament: Tournament2, skirmishesViewModel: SkirmishesViewModel, navController: NavController) {
    // Keyed on the tournament, so the fetch runs again only when a different tournament arrives,
    // not on every recomposition.
    LaunchedEffect(tournament) {
        skirmishesViewModel.fetchCategoriesTypesAndSkirmishes(tournament.id,false)
    }
    val snackbarHostState = remember { SnackbarHostState() }
    // Saveable, so an open filter panel stays open across configuration changes.
    var isFilterVisible by rememberSaveable { mutableStateOf(false) }


    GuestScaffold(
        title = R.string.guest_skirmishes,
        navController = navController, onFiltersClick = {
            isFilterVisible = !isFilterVisible
        }, snackbarHostState = snackbarHostState
    ) {

        val snackMessage by skirmishesViewModel.snackMessage.observeAsState()
        val resId = snackMessage?.stringId
        val text = resId?.let { stringResource(resId) }
        // Keyed on the message object, so each new message shows once, and recomposing with the
        // same message does not show it again.
        if (text != null) LaunchedEffect(snackMessage) {
            snackbarHostState.showSnackbar(text)
        }

        KAnimateExpandUpToDownVertically(isFilterVisible) {
            SkirmishesFiltersScreen(skirmishesViewModel) { isFilterVisible = !isFilterVisible }
        }
        KAnimateExpandUpToDownVertically(!isFilterVisible) {
            SkirmishesList(tournament, skirmishesViewModel)
        }

    }
}
