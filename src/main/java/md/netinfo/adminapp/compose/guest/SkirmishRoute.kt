/*
 * Shows the skirmishes of the current tournament. Its SkirmishesViewModel is owned by the
 * Tournament2 entry on the back stack rather than by this destination, so any screen scoped the
 * same way gets the same instance, and it outlives moves between them. When getTournament yields
 * null, only a Crashlytics breadcrumb is written and nothing is drawn.
 */
package md.netinfo.adminapp.compose.guest

import tournament.Tournament2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import com.google.firebase.crashlytics.FirebaseCrashlytics
import md.netinfo.adminapp.compose.guest.skirmishes.GuestSkirmishesScreen
import md.netinfo.adminapp.compose.guest.skirmishes.SkirmishesViewModel

class SkirmishRoute(
    private val navController: NavHostController,
    private val tournament: MutableState<Tournament2?>
) {

    @Composable
    fun Content(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        FirebaseCrashlytics.getInstance().setCustomKey("screen", Route.SkirmishesRoute.instance.route)
        FirebaseCrashlytics.getInstance().log(Route.SkirmishesRoute.instance.route)
        // The view model is scoped to the tournament entry on the back stack
        val parentTourEntry = remember(backStackEntry) {
            navController.getBackStackEntry<Tournament2>()
        }
        val viewModel = hiltViewModel<SkirmishesViewModel>(
            viewModelStoreOwner = parentTourEntry
        )
        val tournament = getTournament(tournament)
        if (tournament != null) {
            GuestSkirmishesScreen(
                tournament = tournament,
                skirmishesViewModel = viewModel,
                navController = navController
            )
        } else {
            FirebaseCrashlytics.getInstance().log("no_current_event")
        }
    }
}
