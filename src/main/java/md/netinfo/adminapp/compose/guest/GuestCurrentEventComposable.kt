/*
 * Renders the tatamis screen for the tournament held in tournamentState. invoke passes straight to
 * renderCurrentEvent. That method tags Crashlytics with the tatamis route and gets a
 * GuestTatamisViewModel scoped to the Tournament2 back-stack entry. It shows GuestTatamisScreen
 * when a tournament is present and otherwise only logs "no_current_event".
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
import md.netinfo.adminapp.compose.guest.tatamis.GuestTatamisViewModel
import md.netinfo.adminapp.compose.guest.tatamis.GuestTatamisScreen
import tournament.Tournament2

class GuestCurrentEventComposable(
	private val navController: NavHostController,
	private val tournamentState: MutableState<Tournament2?>
) {
	
	@Composable
	fun invoke(
		sharedTransitionScope: AnimatedContentScope,
		backStackEntry: NavBackStackEntry
	) {

		renderCurrentEvent(sharedTransitionScope, backStackEntry)
	}

	@Composable
	private fun renderCurrentEvent(
		sharedTransitionScope: AnimatedContentScope,
		backStackEntry: NavBackStackEntry
	) {

		// These calls sit in the composable body, so the screen key and breadcrumb are recorded
		// again on every recomposition.
		FirebaseCrashlytics.getInstance().setCustomKey("screen", GuestRoute.TatamisRoute.route)
		FirebaseCrashlytics.getInstance().log(GuestRoute.TatamisRoute.route)
  
		// Keyed on backStackEntry, so the parent lookup is repeated only when this destination's
		// entry changes.
		val parentEntry = remember(backStackEntry) {
			navController.getBackStackEntry<Tournament2>()
		}
		
		// With the parent entry as owner, the view model lives as long as the Tournament2 entry,
		// not this destination.
		val tatamisViewModel = hiltViewModel<GuestTatamisViewModel>(parentEntry)
    
		val tournament = getTournament(tournamentState)
		
		tournament?.let {
			GuestTatamisScreen(navController, it, tatamisViewModel)
		} ?: FirebaseCrashlytics
            .getInstance()
            .log("no_current_event")
	}
  
}
