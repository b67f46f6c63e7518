/*
 * Shows the guest categories screen for the tournament held in a shared MutableState, recording
 * the screen in Crashlytics each time it composes. The categories view model comes from the
 * Tournament2 back-stack entry, not this destination's own entry, so other destinations under that
 * entry can share it. When getTournament returns null, a breadcrumb is logged and nothing is
 * drawn.
 */
package md.netinfo.adminapp.compose.guest

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import tournament.Tournament2
import md.netinfo.adminapp.compose.guest.categories.CategoriesRepository
import md.netinfo.adminapp.compose.guest.categories.GuestCategoriesScreen

class CategoriesDestination(
    private val navController: NavHostController,
    private val tournament: MutableState<Tournament2?>,
) {

    @Composable
    fun showDestination(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        FirebaseCrashlytics.getInstance().setCustomKey("screen", Route.CategoriesRoute.route)
        FirebaseCrashlytics.getInstance().log(Route.CategoriesRoute.route)
        // The view model is scoped to the Tournament entry of the back stack
        val navBackStackEntry = remember(navBackStackEntry) {
            navController.getBackStackEntry<Tournament2>()
        }
        val categoriesViewModel: CategoriesRepository = hiltViewModel(navBackStackEntry)

        getTournament(tournament)?.let { tournamentSafe ->
            GuestCategoriesScreen(
                tournament = tournamentSafe,
                categoriesViewModel = categoriesViewModel,
                navController = navController
            )

        } ?: run {
            FirebaseCrashlytics.getInstance().log("no_current_event")
        }
    }
}
