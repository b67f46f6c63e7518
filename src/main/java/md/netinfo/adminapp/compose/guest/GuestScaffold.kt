/*
 * Builds the shared Material3 scaffold of the guest screens. It reads the current route from the
 * NavController's back stack to decide what the bars show: the settings button is hidden on the
 * settings screen, the tabs appear only inside a tournament, and the back button appears only when
 * there is an entry to pop. The search toggle and text live in saveable state, so they survive
 * recreation. The caller's content fills the padded body.
 */
package md.netinfo.adminapp.compose.guest

import android.app.Activity
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import md.netinfo.adminapp.R
import theme.Dimens

/**
 * The frame of every guest screen: the title bar with the optional search and filter buttons and
 * the settings button, the snackbar, the tab row while a tournament is open, and the back and
 * "turn off guest" buttons. [onSearch] gets every change of the search text; a null [onSearch]
 * or [onFiltersClick] hides its button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GuestScaffold(
    @StringRes title: Int,
    searchString: String? = null,
    onSearch: ((String) -> Unit)? = null,
    onFiltersClick: (() -> Unit)? = null,
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    content: @Composable () -> Unit
) {
    // The cast gives null when the context is not an Activity, and then the turn-off button does
    // nothing.
    val activity = LocalContext.current as? Activity
    // Collected as state so that the bars recompose whenever navigation changes the top entry.
    val currentEntry by navController.currentBackStackEntryAsState()
    // Null before the graph has a destination, which also keeps the tabs hidden.
    val currentRoute = currentEntry?.destination?.route
    // The tabs belong to an opened tournament: not to the events list nor to the settings.
    val isInTournament = currentRoute != null && currentRoute != Route.EventsRoute.route &&
            currentRoute != Route.SettingsRoute.route
    // The field starts open when the caller passes a non-empty search string, and rememberSaveable
    // keeps the toggle across configuration changes.
    var isSearchShown by rememberSaveable { mutableStateOf(!searchString.isNullOrEmpty()) }
    // A local copy of the typed text, shown when the caller passes no searchString, so the field
    // still reflects typing.
    var localSearch by rememberSaveable { mutableStateOf(searchString ?: "") }

    Scaffold(
        topBar = {
            Column {
                TopAppBar(
                    navigationIcon = GuestScaffoldLambdas.icon,
                    title = { Text(stringResource(title)) },
                    actions = {
                        if (onSearch != null) {
                            // Only toggles visibility. Closing the field neither clears the text
                            // nor calls onSearch.
                            IconButton(onClick = { isSearchShown = !isSearchShown }) {
                                Icon(Icons.Filled.Search, contentDescription = null)
                            }
                        }
                        if (onFiltersClick != null) {
                            // The testTag lets UI tests find the filters button.
                            IconButton(
                                modifier = Modifier.testTag("guest_filters"),
                                onClick = onFiltersClick
                            ) {
                                Icon(Icons.Filled.FilterList, contentDescription = stringResource(R.string.filters))
                            }
                        }
                        if (currentRoute != Route.SettingsRoute.route) {
                            // navigate pushes settings on top of the current screen, so back
                            // returns to where the user was.
                            IconButton(onClick = { navController.navigate(Route.SettingsRoute.route) }) {
                                Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.settings))
                            }
                        }
                    }
                )
                if (onSearch != null && isSearchShown) {
                    // A non-null searchString takes precedence over localSearch. A caller that
                    // passes one must update it from onSearch, or the text shown will not change
                    // as the user types.
                    OutlinedTextField(
                        value = searchString ?: localSearch,
                        onValueChange = {
                            localSearch = it
                            onSearch(it)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimens.paddingMedium)
                            .testTag("guest_search"),
                        singleLine = true
                    )
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        bottomBar = {
            Column {
                // Shown only for routes inside a tournament; it is handed the same controller as
                // the bars.
                if (isInTournament) {
                    BottomNavigationTabs(navController)
                }
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The back button appears only when the back stack has an earlier entry, which
                    // popBackStack then returns to.
                    if (navController.previousBackStackEntry != null) {
                        TextButton(
                            onClick = { navController.popBackStack() },
                            content = GuestScaffoldLambdas.primaryButton
                        )
                    }
                    // Always shown. Finishing the activity leaves the guest screens whichever one
                    // is open.
                    TextButton(
                        onClick = { activity?.finish() },
                        content = GuestScaffoldLambdas.actionButton
                    )
                }
            }
        }
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
            // Placed in a Column padded by the scaffold's inner padding, so the content clears
            // both the top and bottom bars.
            content()
        }
    }
}
