/*
 * Builds a six-tab row that shows the current navigation destination and switches between the
 * top-level destinations. The current back stack entry is observed as state, so every navigation
 * recomposes the row. Its route string is mapped to a Route instance, and that instance is mapped
 * to a tab index that places the indicator. Each tab's click navigates to its own route only when
 * that route is not already current, and pops the back stack to the Tournament2 destination
 * without removing it. A null entry or any unlisted route is treated as the event destination.
 */
package md.netinfo.adminapp.compose.guest

import tournament.Tournament2
import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import md.netinfo.adminapp.R

/**
 * Takes the given [navController] and build bottom navigation from the top destinations for it.
 *
 * @param navController to use for the navigation state change
 */
@Composable
fun BottomNavigationTabs(navController: NavController) {

    // Delegated Compose state, so the row recomposes after each navigation, and the click handlers
    // below read the entry that is current when the tap happens.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // Turns the raw route string into a Route instance. A null entry or any route not listed here
    // falls to EventRoute.
    val selectedDestination =
        when (navBackStackEntry?.destination?.route) {
            Route.TatamisRoute.instance.route -> Route.TatamisRoute.instance
            Route.CategoriesRoute.instance.route -> Route.CategoriesRoute.instance
            Route.ParticipantsRoute.instance.route -> Route.ParticipantsRoute.instance
            Route.CoachesRoute.instance.route -> Route.CoachesRoute.instance
            Route.SkirmishesRoute.instance.route -> Route.SkirmishesRoute.instance
            Route.WinnersRoute.instance.route -> Route.WinnersRoute.instance
            else -> Route.EventRoute.instance
        }

    // These indices must follow the order of the Tab calls below, from Tatamis at 0 to Winners at
    // 5, or the indicator lands on the wrong tab. EventRoute also gives 0. For example, on the
    // event screen the index points at the Tatamis tab, and the indicator choice below handles
    // that case on its own. An index above 5 would run past tabPositions.
    val selectedIndex: Int = when (selectedDestination) {
        Route.CategoriesRoute.instance -> 1
        Route.ParticipantsRoute.instance -> 2
        Route.CoachesRoute.instance -> 3
        Route.SkirmishesRoute.instance -> 4
        Route.WinnersRoute.instance -> 5
        else -> 0
    }

    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = Modifier,
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        indicator = if (selectedDestination == Route.EventRoute.instance) {
            // When the destination is EventRoute, the indicator comes from this shared lambda
            // instead of the SecondaryIndicator placed at tabPositions[selectedIndex].
            BottomNavigationTabsLambdas.tabsLambda
        } else {
            { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[selectedIndex])
                )
            }
        }
    ) {

        // Tab: Tatamis
        Tab(
            selected = selectedDestination == Route.TatamisRoute.instance,
            onClick = {
                if (navBackStackEntry?.destination?.route != Route.TatamisRoute.instance.route) {
                    // This is skipped when the route is already current, so tapping the selected
                    // tab again adds no duplicate back stack entry.
                    navController.navigate(route = Route.TatamisRoute.instance.route) {
                        // Removes every entry above the Tournament2 destination and keeps
                        // Tournament2 itself because inclusive is false. Switching tabs therefore
                        // replaces the previous tab's entry instead of stacking one per tap, and
                        // back returns to Tournament2.
                        popUpTo<Tournament2> {  // navGraph desination
                            inclusive = false
                        }
                    }
                }
            },
            text = BottomNavigationTabsLambdas.tabIconLambda86
        )

        // Tab: Categories
        Tab(
            selected = selectedDestination == Route.CategoriesRoute.instance,
            onClick = {
                if (navBackStackEntry?.destination?.route != Route.CategoriesRoute.instance.route) {
                    navController.navigate(route = Route.CategoriesRoute.instance.route) {
                        popUpTo<Tournament2> {  // navGraph desination
                            inclusive = false
                        }
                    }
                }
            },
            text = BottomNavigationTabsLambdas.tabIconLambda105
        )

        // Tab: Participants
        Tab(
            selected = selectedDestination == Route.ParticipantsRoute.instance,
            onClick = {
                if (navBackStackEntry?.destination?.route != Route.ParticipantsRoute.instance.route) {
                    navController.navigate(route = Route.ParticipantsRoute.instance.route) {
                        popUpTo<Tournament2> {  // navGraph desination
                            inclusive = false
                        }
                    }
                }
            },
            text = BottomNavigationTabsLambdas.tabIconLambda124
        )

        // Tab: Trainers
        Tab(
            selected = selectedDestination == Route.CoachesRoute.instance,
            onClick = {
                if (navBackStackEntry?.destination?.route != Route.CoachesRoute.instance.route) {
                    // This uses the same navigation pattern as the other tabs. Only its content
                    // differs: it is built inline from a drawable and a string resource, not taken
                    // from the shared lambdas.
                    navController.navigate(route = Route.CoachesRoute.instance.route) {
                        popUpTo<Tournament2> {  // navGraph desination
                            inclusive = false
                        }
                    }
                }
            },
            text = {
                Image(
                    painter = painterResource(id = R.drawable.ic_trainers),
                    contentDescription = stringResource(id = R.string.compose_tab_coaches),
                )
            }
        )

        // Tab: Skirmishes
        Tab(
            selected = selectedDestination == Route.SkirmishesRoute.instance,
            onClick = {
                if (navBackStackEntry?.destination?.route != Route.SkirmishesRoute.instance.route) {
                    navController.navigate(route = Route.SkirmishesRoute.instance.route) {
                        popUpTo<Tournament2> {  // navGraph desination
                            inclusive = false
                        }
                    }
                }
            },
            text = BottomNavigationTabsLambdas.tabIconLambda162
        )

        // Tab: Medals
        Tab(
            selected = selectedDestination == Route.WinnersRoute.instance,
            onClick = {
                if (navBackStackEntry?.destination?.route != Route.WinnersRoute.instance.route) {
                    // Winners is the last tab and matches index 5 in selectedIndex. A tab added
                    // after it would need a matching index and route branch above.
                    navController.navigate(route = Route.WinnersRoute.instance.route) {
                        popUpTo<Tournament2> {  // navGraph desination
                            inclusive = false
                        }
                    }
                }
            },
            text = BottomNavigationTabsLambdas.tabIconLambda181
        )
    }
}
