/*
 * Shows a tournament's categories to guests: it asks the repository to refresh for the
 * tournament's id, then observes its categories, refreshing flag and snackbar message as LiveData.
 * The saved showFilters flag switches between the filters panel and the category list, which get
 * opposite visibility inside animated expand wrappers.
 */
package md.netinfo.adminapp.compose.guest.categories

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
import md.netinfo.adminapp.compose.common.helpers.KAnimateExpandUpToDownVertically
import md.netinfo.adminapp.compose.guest.GuestScaffold

@Composable
fun GuestCategoriesScreen(
        tournament: Tournament2,
        categoriesViewModel: CategoriesRepository,
        navController: NavController
) {
    // The Unit key runs the refresh once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { categoriesViewModel.refresh(tournament.id) }
    // Saveable, so the open filters panel survives configuration changes.
    var showFilters by rememberSaveable { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }

    // The first argument is the string resource id of the screen title
    GuestScaffold(
            2131886217,
            onFiltersClick = { showFilters = !showFilters },
            navController = navController,
            snackbarHostState = snackbarHostState
    ) {
        // Starts as an empty list until the LiveData emits.
        val categories by categoriesViewModel.categories.observeAsState(listOf())
        val isRefreshing by categoriesViewModel.isRefreshing.observeAsState(false)
        val snackMessageRes by categoriesViewModel.snackMessage.observeAsState()
        val snackMessage = snackMessageRes?.let { stringResource(id = it) }

        // Keyed on the resolved text: a new message relaunches the effect and cancels a snackbar
        // still showing, the same text does not show again, and null shows nothing.
        LaunchedEffect(snackMessage) { snackMessage?.let { snackbarHostState.showSnackbar(it) } }

        KAnimateExpandUpToDownVertically(showFilters) {
            // The callback flips showFilters back, closing the panel and showing the list.
            CategoriesFiltersScreen({ showFilters = !showFilters }, categoriesViewModel)
        }

        KAnimateExpandUpToDownVertically(!showFilters) {
            CategoriesContent(
                    tournament,
                    categoriesViewModel,
                    navController,
                    categories,
                    isRefreshing
            )
        }
    }
}
