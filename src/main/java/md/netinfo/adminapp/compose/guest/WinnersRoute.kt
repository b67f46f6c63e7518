package md.netinfo.adminapp.compose.guest

import tournament.Tournament2
import androidx.compose.animation.e_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.T_2
import androidx.navigation.u_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import md.netinfo.adminapp.compose.guest.winners.GuestWinnersScreen
import md.netinfo.adminapp.compose.guest.winners.WinnersViewModel

class WinnersRoute(
    private val navController: T_2,
    private val tournament: d1_2<Tournament2?>
) {

    @Composable
    fun Content(animatedVisibilityScope: e_2, backStackEntry: u_2) {
        // Repeats on every recomposition, since it is not wrapped in an effect.
        FirebaseCrashlytics.getInstance().setCustomKey("screen", Route.WinnersRoute.instance.route)
        FirebaseCrashlytics.getInstance().h(Route.WinnersRoute.instance.route)
        // The view model is scoped to the tournament entry on the back stack
        val parentTourEntry = remember(backStackEntry) {
            // Throws if no Tournament2 entry is on the back stack. It is looked up again only when
            // backStackEntry changes.
            navController.getBackStackEntry<Tournament2>()
        }
        // Tied to the tournament entry, so its state survives this screen being popped.
        val viewModel = hiltViewModel<WinnersViewModel>(viewModelStoreOwner = parentTourEntry)
        val tournament = getTournament(tournament)
        // With no tournament, this screen draws nothing.
        if (tournament != null) {
            GuestWinnersScreen(
                tournament = tournament,
                navController = navController,
                viewModel = viewModel
            )
        } else {
            FirebaseCrashlytics.getInstance().h("no_current_event")
        }
    }
}
