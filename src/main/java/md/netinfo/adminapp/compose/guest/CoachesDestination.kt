/*
 * Shows the guest coaches screen for the tournament in the shared MutableState, with the same flow
 * as the other guest destinations. A screen key and breadcrumb go to Crashlytics, and the view
 * model is resolved against the Tournament2 back-stack entry. If getTournament returns null, only
 * "no_current_event" is logged.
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
import md.netinfo.adminapp.compose.guest.coaches.GuestCoachesScreen
import md.netinfo.adminapp.compose.guest.coaches.GuestCoachesViewModel

class CoachesDestination(
    private val navController: NavHostController,
    private val tournament: MutableState<Tournament2?>,
) {

    @Composable
    fun showDestination(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The custom key keeps only the latest screen name, while log appends a breadcrumb. Both
        // calls run again on every recomposition, not just on first entry.
        FirebaseCrashlytics.getInstance().setCustomKey("screen", Route.CoachesRoute.route)
        FirebaseCrashlytics.getInstance().log(Route.CoachesRoute.route)
        // The view model is scoped to the Tournament entry of the back stack
        val navBackStackEntry = remember(navBackStackEntry) {
            navController.getBackStackEntry<Tournament2>()
        }
        // This view model is owned by the Tournament2 entry, so its state outlives this
        // destination while that entry stays on the stack.
        val viewModel: GuestCoachesViewModel = hiltViewModel(navBackStackEntry)
        getTournament(mutableTournament = tournament)?.let { event ->
            GuestCoachesScreen(
                tournament = event,
                navController = navController,
                viewModel = viewModel
            )
        } ?: run {
            FirebaseCrashlytics.getInstance().log("no_current_event")
        }
    }
}
