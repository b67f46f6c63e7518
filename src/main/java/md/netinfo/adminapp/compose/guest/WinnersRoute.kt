/*
 * Shows the winners of the current tournament in the same shape as the skirmishes route. A
 * WinnerModel is taken from the view model store of the Tournament2 back stack entry.
 * GuestWinnersScreen is composed only when getTournament yields a tournament.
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
import md.netinfo.adminapp.compose.guest.winners.GuestWinnersScreen
import md.netinfo.adminapp.compose.guest.winners.WinnerModel

class WinnersRoute(
    private val navController: NavHostController,
    private val tournament: MutableState<Tournament2?>
) {

    @Composable
    fun Content(animatedVisibilityScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        FirebaseCrashlytics.getInstance().setCustomKey("screen", Route.WinnersRoute.instance.route)
        FirebaseCrashlytics.getInstance().log(Route.WinnersRoute.instance.route)
        // The view model is scoped to the tournament entry on the back stack
        val parentTourEntry = remember(backStackEntry) {
            navController.getBackStackEntry<Tournament2>()
        }
        // Because the owner is the parent entry, the view model and its state persist until that
        // tournament entry is popped, not just until this screen leaves.
        val viewModel = hiltViewModel<WinnerModel>(viewModelStoreOwner = parentTourEntry)
        val tournament = getTournament(tournament)
        if (tournament != null) {
            GuestWinnersScreen(
                tournament = tournament,
                navController = navController,
                viewModel = viewModel
            )
        } else {
            // With no tournament the screen stays blank; this breadcrumb lets a later crash report
            // show that case.
            FirebaseCrashlytics.getInstance().log("no_current_event")
        }
    }
}
